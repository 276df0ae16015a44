// Stand-in for the reactive library's completable subscriber.
package d.c.a;

public interface d_2 {}
