package com.fenbevex.calreno;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import accounts.AccountManager;
import app.dispatch.ActionDispatcher;
import app.drawer.DrawerHost;
import app.ui.binding.MainDrawerBinding;
import com.fenbevex.calreno.components.login.LoginActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import db.AccountEntity;

import java.util.List;

/**
 * The main screen: the toolbar, the active account's timeline tabs and the drawer with the
 * account header. With no account logged in it sends the user to LoginActivity instead.
 */
public class MainActivity extends AppCompatActivity {
    /** Read by code that only needs the class initialised (R8's class-init marker). */
    public static int $r8$clinit;

    public AccountEntity activeAccount;

    /** The "Direct" tab, kept so its badge can follow the account's hasDirectMessageBadge. */
    public TabLayout.Tab directMessagesTab;

    private MainDrawerBinding binding;

    private DrawerHost header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountManager accountManager = ((CalrenoApplication) getApplication()).getAccountManager();
        activeAccount = accountManager.getActiveAccount();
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

        header = new DrawerHost(this);
        header.sliderView = binding.drawerSlider;
        binding.drawerSlider.j(header);

        List<TabData> tabs = activeAccount.tabPreferences;
        binding.viewPager.setAdapter(new TabPagerAdapter(tabs.size()));
        new TabLayoutMediator(binding.primaryTabLayout, binding.viewPager, new ActionDispatcher(0, this, tabs))
                .attach();
    }

    public MainDrawerBinding getBinding() {
        return binding;
    }

    /** One page per tab: the frame its timeline goes into. */
    private static final class TabPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;

        TabPagerAdapter(int count) {
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout page = new FrameLayout(parent.getContext());
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(page) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The tab's timeline is put into the page by the timeline screens.
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
