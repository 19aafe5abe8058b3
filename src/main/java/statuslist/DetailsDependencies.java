package statuslist;

import javax.inject.Provider;

import app.network.NetworkModule;
import app.requests.RequestRepository;
import com.fenbevex.calreno.CalrenoApplication;
import db.AccountEntity;
import network.MastodonApi;
import sync.SettingsRepository;

/**
 * What the notification request details screen's view model needs (DetailsComponent): the API of
 * the active account, the settings and the requests' repository.
 */
public final class DetailsDependencies {
    private final MastodonApi api;
    public final Provider<SettingsRepository> settingsProvider;
    public final Provider<RequestRepository> repositoryProvider;

    public DetailsDependencies(CalrenoApplication app, AccountEntity account) {
        this.api = NetworkModule.create(MastodonApi.class, account);
        this.settingsProvider = () -> new SettingsRepository(app.getAccountManager(), app.getEventHub());
        this.repositoryProvider = RequestRepository::new;
    }

    public MastodonApi getApi() {
        return api;
    }
}
