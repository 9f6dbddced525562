/*
 * Binds the eleven views of a tips-list row to the matching fields of a TipsAdapter.MyViewHolder,
 * and later clears them. The constructor looks up each view by id under the source view, checks
 * its type and assigns it straight into the holder's package-private fields. unbind nulls those
 * fields and may run only once.
 */
package com.renvato.soccertips.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.soccertips.R;

public class TipsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private TipsAdapter.MyViewHolder target;

  @UiThread
  public TipsAdapter$MyViewHolder_ViewBinding(TipsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup is a required lookup: Butter Knife throws if the id is absent under source, and
    // the quoted field name goes into that error message.
    target.matchTime = Utils.findRequiredViewAsType(source, R.id.matchTime, "field 'matchTime'", TextView.class);
    target.matchDate = Utils.findRequiredViewAsType(source, R.id.matchDate, "field 'matchDate'", TextView.class);
    target.leagueID = Utils.findRequiredViewAsType(source, R.id.leagueID, "field 'leagueID'", TextView.class);
    target.leagueFlag = Utils.findRequiredViewAsType(source, R.id.leagueFlag, "field 'leagueFlag'", ImageView.class);
    target.homeTeamName = Utils.findRequiredViewAsType(source, R.id.homeTeamName, "field 'homeTeamName'", TextView.class);
    target.awayTeamName = Utils.findRequiredViewAsType(source, R.id.awayTeamName, "field 'awayTeamName'", TextView.class);
    target.prediction = Utils.findRequiredViewAsType(source, R.id.prediction, "field 'prediction'", TextView.class);
    target.homeTeamScore = Utils.findRequiredViewAsType(source, R.id.homeTeamScore, "field 'homeTeamScore'", TextView.class);
    target.awayTeamScore = Utils.findRequiredViewAsType(source, R.id.awayTeamScore, "field 'awayTeamScore'", TextView.class);
    target.odds = Utils.findRequiredViewAsType(source, R.id.odds, "field 'odds'", TextView.class);
    target.matchStatus = Utils.findRequiredViewAsType(source, R.id.matchStatus, "field 'matchStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipsAdapter.MyViewHolder target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The guard field is cleared first, so any later call hits the check above even though the
    // holder's fields are still being nulled.
    this.target = null;

    target.matchTime = null;
    target.matchDate = null;
    target.leagueID = null;
    target.leagueFlag = null;
    target.homeTeamName = null;
    target.awayTeamName = null;
    target.prediction = null;
    target.homeTeamScore = null;
    target.awayTeamScore = null;
    target.odds = null;
    target.matchStatus = null;
  }
}
