// Stand-in for the ads SDK's ad listener (AdListener under its obfuscated name); the SDK stand-in never calls it by itself.
package d.j.b.b.a;

public class a_2 {
    /** Ad closed. */
    public void a() {}

    /** Ad failed to load. */
    public void a(int errorCode) {}

    /** Left the application. */
    public void b() {}

    /** Ad opened. */
    public void c() {}

    /** Ad loaded. */
    public void d() {}

    /** Impression recorded. */
    public void e() {}

    /** Ad clicked. */
    public void i() {}
}
