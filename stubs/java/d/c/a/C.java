// Stand-in for the reactive library's subscriber as stream actions see it.
package d.c.a;

public class C extends e_2 implements B {}
