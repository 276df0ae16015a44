// Stand-in for the reactive library's scheduler: runs work on its thread.
package d.c.a;

import java.util.concurrent.Executor;

public interface p extends Executor {}
