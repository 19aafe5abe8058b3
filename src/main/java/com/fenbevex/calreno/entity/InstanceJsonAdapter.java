package com.fenbevex.calreno.entity;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.EmptySet;

/**
 * Written in the shape of the generated adapters, which the sources lack for Instance. Every key is
 * optional and may be null; unknown keys are skipped.
 */
public final class InstanceJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter stringAdapter;

  public final JsonAdapter configurationAdapter;

  public final JsonAdapter rulesAdapter;

  public final JsonAdapter apiVersionsAdapter;

  public final JsonAdapter registrationsAdapter;

  public final JsonAdapter pleromaAdapter;

  public InstanceJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("version", "configuration", "rules", "api_versions", "registrations", "pleroma");

    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "version");
    this.configurationAdapter = moshi.adapter(Instance.Configuration.class, EmptySet.INSTANCE, "configuration");
    this.rulesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Instance.Rule.class), EmptySet.INSTANCE, "rules");
    this.apiVersionsAdapter = moshi.adapter(Instance.ApiVersions.class, EmptySet.INSTANCE, "apiVersions");
    this.registrationsAdapter = moshi.adapter(Instance.Registrations.class, EmptySet.INSTANCE, "registrations");
    this.pleromaAdapter = moshi.adapter(PleromaConfiguration.class, EmptySet.INSTANCE, "pleroma");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String version = null;
    Instance.Configuration configuration = null;
    List rules = null;
    Instance.ApiVersions apiVersions = null;
    Instance.Registrations registrations = null;
    PleromaConfiguration pleroma = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          version = (String) stringAdapter.fromJson(reader);
          break;
        case 1:
          configuration = (Instance.Configuration) configurationAdapter.fromJson(reader);
          break;
        case 2:
          rules = (List) rulesAdapter.fromJson(reader);
          break;
        case 3:
          apiVersions = (Instance.ApiVersions) apiVersionsAdapter.fromJson(reader);
          break;
        case 4:
          registrations = (Instance.Registrations) registrationsAdapter.fromJson(reader);
          break;
        case 5:
          pleroma = (PleromaConfiguration) pleromaAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    return new Instance(version, configuration, rules, apiVersions, registrations, pleroma);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value_) throws IOException {
    Instance instance = (Instance) value_;
    if (instance == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("version");
    stringAdapter.toJson(writer, instance.version);
    writer.name("configuration");
    configurationAdapter.toJson(writer, instance.configuration);
    writer.name("rules");
    rulesAdapter.toJson(writer, instance.rules);
    writer.name("api_versions");
    apiVersionsAdapter.toJson(writer, instance.apiVersions);
    writer.name("registrations");
    registrationsAdapter.toJson(writer, instance.registrations);
    writer.name("pleroma");
    pleromaAdapter.toJson(writer, instance.pleroma);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(Instance)";
  }
}
