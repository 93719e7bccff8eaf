/*
 * Sets up the heatmap plugin when it is enabled. It writes the default config if none exists and
 * registers a Dynmap listener. It then builds the database, Dynmap wrapper and activity poller
 * from one shared config and logger. The same database instance feeds both the poller and the
 * heatmap command. Disabling only saves the config.
 */
package org.bc.MMheatmap;

import io.papermc.paper.plugin.lifecycle.event.LifecycleEventManager;
import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEvents;

import org.bc.MMheatmap.poller.PlayerActivityPoller;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.dynmap.DynmapCommonAPIListener;

public final class MMheatmap extends JavaPlugin
{

    @Override
    public void onEnable()
    {
        this.saveDefaultConfig();
        getPlugin(MMheatmap.class).saveConfig();

        DynmapCommonAPIListener.register(new DynmapListener());
        HeatmapDatabase                   database           = new HeatmapDatabase(this.getConfig(), this.getLogger());
        DynWrapper                        dynWrapper         = new DynWrapper(DynmapListener.getApi(), this.getConfig(),
            this.getLogger());
        PlayerActivityPoller poller =
            new PlayerActivityPoller(this.getPlugin(MMheatmap.class), this.getServer(), database,
                this.getConfig());
        LifecycleEventManager<Plugin>                     lifecycleManager = this.getLifecycleManager();
        // Paper runs this handler when the COMMANDS lifecycle event fires, not during onEnable, so
        // the command reads the config as it is at that point.
        lifecycleManager.registerEventHandler(LifecycleEvents.COMMANDS, event -> {
            new HeatmapCommand(database, this.getConfig());
            event.registrar().register(HeatmapCommand.getBuiltCommand());
        });

    }

    @Override
    public void onDisable()
    {
        this.saveConfig();
    }
}
