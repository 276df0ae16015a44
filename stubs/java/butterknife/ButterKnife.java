// Stand-in for ButterKnife's entry point: builds the <Class>_ViewBinding of a target by reflection.
package butterknife;

import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
    private ButterKnife() {
    }

    public static Unbinder createBinding(Object target, View source) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            Class<?> binding;
            try {
                binding = Class.forName(c.getName() + "_ViewBinding", true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                return (Unbinder) binding.getConstructor(c, View.class).newInstance(target, source);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                throw new RuntimeException("Unable to create binding instance.", e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to create binding for " + c.getName(), e);
            }
        }
        // With no _ViewBinding class anywhere up the hierarchy this stub throws, unlike
        // ButterKnife, which returns Unbinder.EMPTY.
        throw new RuntimeException("No view binding for " + target.getClass().getName());
    }
}
