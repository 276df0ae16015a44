// Stand-in for the reactive library's stream action (its subscriber is a d.c.a.C).
package d.c.a;

public interface z extends b_2 {}
