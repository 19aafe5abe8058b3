package com.fenbevex.calreno.entity;

import com.squareup.moshi.Json;

/**
 * The polls block of InstanceConfiguration. It has no generated adapter in the sources, so Moshi
 * reads it field by field; an absent key stays null.
 */
public final class PollConfiguration {
    @Json(name = "max_options")
    public final Integer maxOptions;
    @Json(name = "max_characters_per_option")
    public final Integer maxCharactersPerOption;
    @Json(name = "min_expiration")
    public final Integer minExpiration;
    @Json(name = "max_expiration")
    public final Integer maxExpiration;

    public PollConfiguration(Integer maxOptions, Integer maxCharactersPerOption, Integer minExpiration, Integer maxExpiration) {
        this.maxOptions = maxOptions;
        this.maxCharactersPerOption = maxCharactersPerOption;
        this.minExpiration = minExpiration;
        this.maxExpiration = maxExpiration;
    }
}
