// Stand-in for the networking library behind the web client (not served), under its shortened names.
// The network error.
package c.a.a.a;

public class h_2 extends Exception {
    public h_2(Throwable cause) {
        super(cause.toString(), cause);
    }
}
