// Stand-in for the language runtime's EvaluationException: an unchecked evaluation failure.
package gw.lang.parser;

public class EvaluationException extends RuntimeException {
  public EvaluationException(String message) {
    super(message);
  }
}
