// Stand-in under an invented name: a8.a_2 is paging-compose's itemContentType (kind 0) and itemKey
// (kind 1) lambdas over LazyPagingItems as R8 merged them; this thin class hands the index on to the
// real LazyFoundationExtensionsKt.itemContentType / itemKey built from the same selector and items.
package a8;

import androidx.paging.compose.LazyFoundationExtensionsKt;
import androidx.paging.compose.LazyPagingItems;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 implements Function1<Object, Object> {
    private final Function1<Integer, Object> lambda;

    public a_2(int kind, Object selector, LazyPagingItems items) {
        lambda = kind == 0
                ? LazyFoundationExtensionsKt.itemContentType(items, (Function1) selector)
                : LazyFoundationExtensionsKt.itemKey(items, (Function1) selector);
    }

    @Override
    public Object invoke(Object index) {
        return lambda.invoke((Integer) index);
    }
}
