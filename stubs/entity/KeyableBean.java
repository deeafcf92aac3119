// Stand-in for the application server's KeyableBean: an entity with a public id.
package entity;

public abstract class KeyableBean {
  private String publicID;

  public String getPublicID() {
    return publicID;
  }

  public void setPublicID(String publicID) {
    this.publicID = publicID;
  }
}
