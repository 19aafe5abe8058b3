// Interface under an invented name: Glide 4.16.0's FactoryPools.Factory (com.bumptech.glide.util.pool), as
// app.ui.splash.ContentWrapper implements it: g() = create() (a new DecodeJob or EngineJob for the pool).
package qb;

import com.bumptech.glide.util.pool.FactoryPools;

public interface a_2 extends FactoryPools.Factory<Object> {
    Object g();

    @Override
    default Object create() {
        return g();
    }
}
