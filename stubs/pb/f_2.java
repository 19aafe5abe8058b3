// Stand-in under an invented name: pb.f_2 is Glide's com.bumptech.glide.util.Executors as R8 left it:
// a = mainThreadExecutor().
package pb;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

public final class f_2 {
    public static final Executor a = Executors.mainThreadExecutor();

    private f_2() {
    }
}
