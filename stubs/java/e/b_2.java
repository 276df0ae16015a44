// Stand-in for the injection library's members injector: sets the dependencies of an existing object.
package e;

public interface b_2<T> {
    void a(T instance);
}
