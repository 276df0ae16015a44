// Stand-in for the reactive library's single callbacks: a(Object) item, a(Throwable) error, b() complete.
package d.c.a;

public abstract class v extends o {}
