// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// Model: a row type.
package c.e.a.a.g;

public interface h_2 {
}
