package com.fenbevex.calreno;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.lifecycle.LifecycleOwnerKt;

import accounts.AccountManager;
import api.instance.CropResult;
import api.instance.InstanceRefresher;
import app.core.SuspendLambdaDispatcher;
import app.network.NetworkModule;
import app.dispatch.ActionDispatcher;
import app.jobs.TimelineView;
import app.drawer.DrawerHost;
import app.draweritems.DrawerItemBuilder;
import app.ui.binding.MainDrawerBinding;
import app.ui.listener.ListenerAdapter;
import app.ui.splash.ContentWrapper;
import com.fenbevex.calreno.components.announcements.AnnouncementsActivity;
import com.fenbevex.calreno.components.drafts.DraftsActivity;
import com.fenbevex.calreno.components.filters.FiltersActivity;
import com.fenbevex.calreno.components.followedtags.FollowedTagsActivity;
import com.fenbevex.calreno.components.followrequests.FollowRequestsActivity;
import com.fenbevex.calreno.components.login.LoginActivity;
import com.fenbevex.calreno.components.notifications.requests.NotificationRequestsActivity;
import com.fenbevex.calreno.components.preference.PreferencesActivity;
import com.fenbevex.calreno.components.scheduled.ScheduledStatusActivity;
import com.fenbevex.calreno.components.search.SearchActivity;
import com.fenbevex.calreno.components.systemnotifications.NotificationSetup;
import com.fenbevex.calreno.db.AppDatabase;
import com.google.android.material.tabs.TabLayout;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.google.android.material.tabs.TabLayoutMediator;
import db.AccountEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import network.MastodonApi;

/**
 * The main screen: the toolbar (its button opens the drawer, its search SearchActivity), the active
 * account's timeline tabs and the drawer with the account header and the items that open the other screens. With no account logged in it sends the user to LoginActivity instead.
 */
public class MainActivity extends AppCompatActivity implements statuslist.ActionHandler {
    /** Read by code that only needs the class initialised (R8's class-init marker). */
    public static int $r8$clinit;

    /** The same marker as the drawer header's set-up reads it. */
    public static int CLASS_FLAGS;

    public AccountEntity activeAccount;

    /** The "Direct" tab, kept so its badge can follow the account's hasDirectMessageBadge. */
    public TabLayout.Tab directMessagesTab;

    /** Sets up the system notifications once the user allows them. */
    public NotificationSetup notificationSetup;

    /** Asks to post notifications; the answer goes to ListenerAdapter kind 11, which sets them up when allowed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private final ActivityResultLauncher<String> notificationPermission = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), (ActivityResultCallback) new ListenerAdapter(11, this));

    private MainDrawerBinding binding;

    private DrawerHost header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The starting theme shows the splash screen; its post-splash theme takes over from here.
        new ContentWrapper(0, this).applySplashTheme();
        super.onCreate(savedInstanceState);
        AccountManager accountManager = ((CalrenoApplication) getApplication()).getAccountManager();
        activeAccount = accountManager.getActiveAccount();
        notificationSetup = new NotificationSetup(accountManager);
        if (activeAccount == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        binding = new MainDrawerBinding(findViewById(R.id.drawerLayout), findViewById(R.id.appBarLayout),
                findViewById(R.id.bottomAppBar), findViewById(R.id.primaryTabLayout), findViewById(R.id.fab),
                findViewById(R.id.drawerSlider), findViewById(R.id.contentDrawerLayout), findViewById(R.id.toolbar),
                findViewById(R.id.progressIndicator), findViewById(R.id.secondaryTabLayout),
                findViewById(R.id.secondaryToolbar), findViewById(R.id.viewPager));
        setSupportActionBar(binding.toolbar);
        // Before Android 13 there is no such permission: the answer is whether the app's notifications are on.
        notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS);

        header = new DrawerHost(this);
        header.sliderView = binding.drawerSlider;
        binding.drawerSlider.j(header);
        // The account header lists the user's accounts, the active one as the current profile.
        List<ProfileDrawerItem> profiles = new ArrayList<>();
        for (AccountEntity account : accountManager.getAccounts()) {
            profiles.add(new ProfileDrawerItem(account.id, account.displayName, account.getFullName()));
        }
        header.setProfiles(profiles);
        // The first commit's header set-up (SuspendLambdaDispatcher case 21): the "add account" entry on top, the
        // active account as the current profile, and a tap on an account switches to it (MultiCaseFunction case 2).
        new SuspendLambdaDispatcher(21, this).invokeSuspend(header);
        addDrawerItems();
        binding.toolbar.setNavigationIcon(R.drawable.ic_menu_24dp);
        binding.toolbar.setNavigationContentDescription(R.string.action_open_drawer);
        binding.toolbar.setNavigationOnClickListener(view -> binding.drawerLayout.openDrawer(GravityCompat.START));

        // The server's limits and custom emojis are brought up to date for the account shown.
        InstanceRefresher refresher = new InstanceRefresher(new CropResult(
                NetworkModule.create(MastodonApi.class, activeAccount), AppDatabase.getInstance(this), accountManager));
        AccountEntity account = activeAccount;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> refresher.refresh(account, continuation));

        List<TabData> tabs = activeAccount.tabPreferences;
        binding.viewPager.setAdapter(new TabPagerAdapter(this, tabs));
        new TabLayoutMediator(binding.primaryTabLayout, binding.viewPager, new ActionDispatcher(0, this, tabs))
                .attach();
        binding.primaryTabLayout.addOnTabSelectedListener(new ReselectScroller());
        // The Direct tab's badge: on for unread conversations new to the cache, off once the tab is looked at.
        conversationui.DirectBadge.follow(this);
        // The composer opens empty from the button.
        binding.fab.setVisibility(android.view.View.VISIBLE);
        binding.fab.setOnClickListener(view -> startActivity(
                intents.ComposeIntents.composeIntent(this, new compose.ComposeOptions())));
    }

    /**
     * The drawer's items below the account header, built as its "add account" entry is (SuspendLambdaDispatcher
     * case 21), each item's identifier its place here; a tap opens the item's screen and closes the drawer.
     */
    private void addDrawerItems() {
        int[] names = {R.string.title_lists, R.string.title_drafts, R.string.title_scheduled_posts,
                R.string.title_announcements, R.string.title_followed_hashtags, R.string.title_filters,
                R.string.title_follow_requests, R.string.title_notification_requests, R.string.title_tab_preferences,
                R.string.action_view_preferences, R.string.action_view_account_preferences, R.string.about_title_activity};
        Intent[] screens = {new Intent(this, ListsActivity.class), new Intent(this, DraftsActivity.class),
                new Intent(this, ScheduledStatusActivity.class), new Intent(this, AnnouncementsActivity.class),
                new Intent(this, FollowedTagsActivity.class), new Intent(this, FiltersActivity.class),
                new Intent(this, FollowRequestsActivity.class), new Intent(this, NotificationRequestsActivity.class),
                new Intent(this, TabPreferenceActivity.class),
                PreferencesActivity.newIntent(this, PreferencesActivity.GENERAL_PREFERENCES),
                PreferencesActivity.newIntent(this, PreferencesActivity.ACCOUNT_PREFERENCES),
                new Intent(this, AboutActivity.class)};
        DrawerItemBuilder[] items = new DrawerItemBuilder[names.length];
        for (int i = 0; i < names.length; i++) {
            items[i] = new DrawerItemBuilder(1);
            items[i].a_3 = i;
            com.bumptech.glide.c_2.C0(items[i], names[i]);
        }
        binding.drawerSlider.addItems(items);
        binding.drawerSlider.onDrawerItemClickListener = (view, item, position) -> {
            startActivity(screens[(int) item.a_3]);
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            return Boolean.FALSE;
        };
    }

    /** The toolbar's search opens SearchActivity. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.search_hint).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setOnMenuItemClickListener(item -> {
            startActivity(new Intent(this, SearchActivity.class));
            return true;
        });
        return super.onCreateOptionsMenu(menu);
    }

    public MainDrawerBinding getBinding() {
        return binding;
    }

    /** The account the screen is shown for; the drawer's header marks it as the current profile. */
    public AccountEntity getActiveProfile() {
        return activeAccount;
    }

    /**
     * Switches to another of the user's accounts (the drawer's account list): makes the account
     * with this id the active one, then starts the main screen afresh for it in a new task. When
     * forward is given, the new main screen gets its action, data type and extras.
     */
    public void t0(long accountId, Intent forward) {
        AccountManager accountManager = ((CalrenoApplication) getApplication()).getAccountManager();
        Job job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> accountManager.setActiveAccount(accountId, continuation));
        job.invokeOnCompletion(cause -> {
            if (cause == null) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                if (forward != null) {
                    intent.setAction(forward.getAction());
                    intent.setType(forward.getType());
                    intent.putExtras(forward);
                }
                startActivity(intent);
                finish();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * One page per tab: a timeline tab (home, local, federated) shows its timeline (TimelineView),
     * the notifications tab the notifications (NotificationsFragment), the Direct tab the conversations
     * (ConversationsView); the other tabs' pages are filled by their own screens.
     */
    private static final class TabPagerAdapter extends FragmentStateAdapter {
        private final List<TabData> tabs;

        TabPagerAdapter(FragmentActivity activity, List<TabData> tabs) {
            super(activity);
            this.tabs = tabs;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (TabData.NOTIFICATIONS.equals(tabs.get(position).id)) {
                return new app.coroutine.NotificationsFragment();
            }
            if (TabData.DIRECT.equals(tabs.get(position).id)) {
                return new conversationui.ConversationsView();
            }
            String timelineId = timelineId(tabs.get(position));
            return timelineId != null ? TimelineView.newInstance(timelineId) : new Fragment();
        }

        @Override
        public int getItemCount() {
            return tabs.size();
        }
    }

    /** The timeline a tab shows (its path under api/v1/timelines/), or null for a tab that is no timeline. */
    static String timelineId(TabData tab) {
        switch (tab.id) {
            case TabData.HOME:
                return "home";
            case TabData.LOCAL:
                return "public?local=true";
            case TabData.FEDERATED:
                return "public";
            default:
                return null;
        }
    }

    /** A tab selected again scrolls its timeline to the top. */
    private final class ReselectScroller implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab == directMessagesTab) {
                conversationui.DirectBadge.seen(MainActivity.this);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // FragmentStateAdapter tags each page's fragment "f" + its item id (the position).
            Fragment page = getSupportFragmentManager().findFragmentByTag("f" + tab.getPosition());
            if (page instanceof TimelineView && ((TimelineView) page).pages != null) {
                ((TimelineView) page).pages.getScrollToTop().tryEmit(Unit.INSTANCE);
            }
        }
    }
}
