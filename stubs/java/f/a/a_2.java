// Stand-in for the injection library's provider: hands out one dependency.
package f.a;

public interface a_2<T> {
    T get();
}
