// Stand-in for Firebase Cloud Messaging's received message: sender, data pairs and an optional
// notification part.
package bn;

import java.util.Map;

public class z_2 {

  /** The notification part: a is its title, d its body. */
  public static class Notification {
    public final String a;
    public final String d;

    public Notification(String title, String body) {
      a = title;
      d = body;
    }
  }

  private final String from;
  private final Map<String, String> data;
  private final Notification notification;

  public z_2(String from, Map<String, String> data, Notification notification) {
    this.from = from;
    this.data = data;
    this.notification = notification;
  }

  public String k1() {
    return from;
  }

  public Map<String, String> j1() {
    return data;
  }

  public Notification m1() {
    return notification;
  }
}
