// Stand-in for the reactive library's action: the work run for each subscriber (a d.c.a.e_2) on the subscribe scheduler.
package d.c.a;

public interface b_2 {
    void a(Object subscriber);
}
