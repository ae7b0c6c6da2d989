/*
 * Creates its lifecycle registry and saved-state controller together on the first call to a(), e()
 * or C(), then hands them out from those getters. C() returns the store given at construction.
 * handleLifecycleEvent uses lifecycleRegistry without creating it, so one of those getters must
 * have run first. k() returns the fixed j1.a_2.a_3.b.
 */
package app.transition;

public class FragmentViewOwner implements i1.c_2, q1.d_2, i1.x_2 {
    public androidx.lifecycle.f_2 lifecycleRegistry = null;
    public q1.c_2 savedStateController = null;
    public final i1.w_2 savedStateOwner;

    public FragmentViewOwner(androidx.fragment.app.k_2 fragment, i1.w_2 store) {
        this.savedStateOwner = store;
    }

    public void ensureRegistries() {
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new androidx.lifecycle.f_2(this);
            this.savedStateController = q1.c_2.a(this);
        }
    }

    public void handleLifecycleEvent(androidx.lifecycle.d_2.b_2 event) {
        androidx.lifecycle.f_2 registry = this.lifecycleRegistry;
        // Passes the method name to e() before h() receives the value of event.a().
        registry.e("handleLifecycleEvent");
        registry.h(event.a());
    }

    @Override
    public androidx.lifecycle.d_2 a() {
        ensureRegistries();
        return this.lifecycleRegistry;
    }

    @Override
    public j1.a_2 k() {
        return j1.a_2.a_3.b;
    }

    @Override
    public q1.b_2 e() {
        ensureRegistries();
        return this.savedStateController.b_4;
    }

    @Override
    public i1.w_2 C() {
        ensureRegistries();
        return this.savedStateOwner;
    }
}
