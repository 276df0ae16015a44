// Stand-in for the ads SDK's internal mediation adapter creator.
package d.j.b.b.g.a;

public class se {}
