// Stand-in for the ButterKnife runtime (7.x $$ViewBinder and 8.x _ViewBinding binders): runs the binder committed beside each class.
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.lang.reflect.Constructor;

public final class ButterKnife {
    private ButterKnife() {
    }

    /** The 7.x generated binders implement this. */
    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }

    /** Looks views up under the source view handed to a 7.x binder. */
    public static final class Finder {
        static final Finder VIEW = new Finder();

        public View findRequiredView(Object source, int id, String who) {
            return butterknife.internal.Utils.findRequiredView((View) source, id, who);
        }

        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }
    }

    public static Unbinder bind(Object target) {
        View source;
        if (target instanceof Activity) {
            source = ((Activity) target).getWindow().getDecorView();
        } else if (target instanceof Dialog) {
            source = ((Dialog) target).getWindow().getDecorView();
        } else {
            source = (View) target;
        }
        return bind(target, source);
    }

    /** Runs the nearest binder of the target's class or its superclasses; a class with none binds nothing. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unbinder bind(final Object target, View source) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
                break;
            }
            ClassLoader loader = c.getClassLoader();
            try {
                Class<?> binding = Class.forName(name + "_ViewBinding", true, loader);
                Constructor<?> ctor = binding.getConstructor(c, View.class);
                return (Unbinder) ctor.newInstance(target, source);
            } catch (ClassNotFoundException | NoSuchMethodException ignored) {
                // no 8.x binder for this class
            } catch (ReflectiveOperationException e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                throw new RuntimeException("Unable to bind " + name, cause);
            }
            try {
                final ViewBinder binder = (ViewBinder) Class.forName(name + "$$ViewBinder", true, loader)
                        .getDeclaredConstructor().newInstance();
                binder.bind(Finder.VIEW, target, source);
                return new Unbinder() {
                    @Override
                    public void unbind() {
                        binder.unbind(target);
                    }
                };
            } catch (ClassNotFoundException ignored) {
                // no 7.x binder either: try the superclass
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to bind " + name, e);
            }
        }
        return Unbinder.EMPTY;
    }
}
