/*
 * Runs a suspendable two-argument block that reads the URL from the request's parsed data and
 * passes it to the page reader's loadUrl along with a newly built converter. invoke uses create to
 * make a fresh instance bound to the given continuation, then runs that instance's body once.
 */
package app.compose.actions;

import app.jobs.ConverterFunction;

import database.ConverterAdapter;

import entries.EntrySource;

public final class PageLoadAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final PageReader loader;
    public final EntrySource request;

    public PageLoadAction(PageReader loader, EntrySource request, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
        this.request = request;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((PageLoadAction)
                (create(
                        ((kotlinx.coroutines.CoroutineScope) obj),
                        ((kotlin.coroutines.Continuation) obj2)
                ))
        ).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Only the loader, the request and the new continuation carry over to the copy.
        return new PageLoadAction(loader, request, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        worker.ResultUtils.throwOnFailure(result);
        String url = this.request.parsed.url;

        // A new adapter and converter pair is built on every run and is never shared between runs.
        ConverterFunction adapter = new ConverterFunction(16);

        // New instance of Converter with the adapter
        database.ConverterAdapter converter = new ConverterAdapter(2, adapter);

        // Pass the converter to the loader
        loader.loadUrl(url, converter);

        // The body has no suspending call, so it completes within a single invocation.
        return kotlin.Unit.INSTANCE;
    }
}
