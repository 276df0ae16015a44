// Stand-in for the reactive library's stream subscriber.
package d.c.a;

public interface B extends d_2 {}
