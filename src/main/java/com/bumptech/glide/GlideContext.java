/*
 * Holds a fixed set of injected collaborators (two executors, an ArrayPool, a KeyValueMap, a
 * decoder registry, a CanvasHolder, a component list and a size limit) on a ContextWrapper. The
 * ComponentRegistry comes from the RegistryProvider through getLazyValue, and DEFAULT_OPTIONS
 * supplies transitions built with the NoTransitions factory.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

import canvas.CanvasHolder;

import collections.KeyValueMap;

import decoding.DecoderRegistry;

import executors.TaskExecutor;

import lazy.LazyValue;

import pool.ArrayPool;

import registry.RegistryProvider;

import requests.CacheConfig;

import transitions.NoTransitions;

public final class GlideContext extends ContextWrapper {

    public final ArrayPool engine;
    public final TaskExecutor primaryExecutor;
    public final TaskExecutor secondaryExecutor;
    public final List registeredComponents;
    public final KeyValueMap memoryPool;
    public final DecoderRegistry decoderRegistry;
    public final CanvasHolder bitmapPool;
    public final int maxSize;
    public final LazyValue lazyHolder;
    /**
     * The only mutable field; the constructor leaves it null.
     */
    public CacheConfig cacheConfig;

    public static final DefaultTransitionOptions DEFAULT_OPTIONS;

    static {
        DefaultTransitionOptions defaultOptions = new DefaultTransitionOptions();
        defaultOptions.factory = NoTransitions.FACTORY;
        DEFAULT_OPTIONS = defaultOptions;
    }

    public GlideContext(Context context, ArrayPool engine,
                        RegistryProvider registryProvider,
                        TaskExecutor primaryExecutor,
                        TaskExecutor secondaryExecutor,
                        KeyValueMap memoryPool,
                        List registeredComponents,
                        DecoderRegistry decoderRegistry,
                        CanvasHolder bitmapPool,
                        int maxSize) {
        // Wraps the application context rather than the given one, so holding this object does not
        // keep a short-lived context such as an Activity alive.
        super(context.getApplicationContext());
        this.engine = engine;
        this.primaryExecutor = primaryExecutor;
        this.secondaryExecutor = secondaryExecutor;
        this.registeredComponents = registeredComponents;
        this.memoryPool = memoryPool;
        this.decoderRegistry = decoderRegistry;
        this.bitmapPool = bitmapPool;
        this.maxSize = maxSize;
        this.lazyHolder = new LazyValue(registryProvider);
    }

    /**
     * Each call goes through the LazyValue, and the cast assumes the provider yields a
     * ComponentRegistry.
     */
    public final ComponentRegistry getLazyValue() {
        return (ComponentRegistry) this.lazyHolder.get();
    }
}
