// Stand-in for the reactive library's stream callbacks: a(Object) next, b() complete, a(Throwable) error.
package d.c.a;

public abstract class A extends o {}
