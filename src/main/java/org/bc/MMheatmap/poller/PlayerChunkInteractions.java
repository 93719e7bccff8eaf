/*
 * Stores one chunk's activity score and formats it as plain text or with a green color tag. The
 * config field is static, so each new instance replaces the config shared by all instances.
 */
package org.bc.MMheatmap.poller;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Holds the activity score for a single chunk.
 */
public class PlayerChunkInteractions
{

  double            activity;
  static FileConfiguration config;

  PlayerChunkInteractions(FileConfiguration config)
  {

    PlayerChunkInteractions.config = config;

  }

  @Override
  public String toString()
  {
    return (String.format("Current Activity: %.2f", activity));
  }

  public String toRichMessage()
  {
    return String.format("Activity: <green>%.2f", activity);

  }

  /**
   * Activity below the configured minimum counts as zero; otherwise it is floored, so with a
   * minimum of 5, 7.8 gives 7 and 4.9 gives 0.
   */
  public int calculateActivityLevel()
  {
    if(activity >= config.getInt("activityWeights.minimumActivityForRecording"))
    {
      return ((int)Math.floor(activity));
    }
    return (0);
  }

}
