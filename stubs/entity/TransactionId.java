// Stand-in for the application server's TransactionId entity.
package entity;

public class TransactionId extends KeyableBean {
}
