// Stand-in under a readable invented name: re.CoroutineUtils is OkHttp's Dns interface as R8 left it
// (R = lookup). The app implements it (resolving a host name inside runBlocking); OkHttp calls lookup,
// which this interface hands on to R.
package re;

import java.util.List;
import okhttp3.Dns;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface CoroutineUtils extends Dns {
    List R(String hostname);

    @Override
    default List lookup(String hostname) {
        return R(hostname);
    }
}
