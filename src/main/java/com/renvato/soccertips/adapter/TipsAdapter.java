/*
 * Feeds a RecyclerView with one row per Match. onCreateViewHolder inflates the row layout and
 * wraps it in MyViewHolder, whose fields Butter Knife fills. onBindViewHolder then copies the
 * match at that position into the row, loads its league logo with Picasso, picks a status icon and
 * runs an entrance animation. Across bind calls, previousPosition keeps the last bound index so
 * the animation can follow the scroll direction. The list is kept as given, and getItemCount reads
 * its current size.
 */
package com.renvato.soccertips.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvato.soccertips.R;
import com.renvato.soccertips.helper.AnimationUtils;
import com.renvato.soccertips.model.Match;
import com.squareup.picasso.Picasso;

import java.util.List;

import static com.renvato.soccertips.config.Constants.IMG_LOCATION;

public class TipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Match> matchList;

    /**
     * Last bound position; starting at 0 means the first bind of row 0 takes the non-increasing
     * branch.
     */
    private int previousPosition = 0;

    public TipsAdapter(Context context, List<Match> matchList) {
        this.context = context;
        this.matchList = matchList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Needs a time with at least one colon; "18:30:00" splits into three parts and shows as
        // "18:30".
        String[] splitTime = matchList.get(position).getMatchTime().split(":");

        myViewHolder.matchTime.setText(splitTime[0] + ":" + splitTime[1]);
        myViewHolder.matchDate.setText(matchList.get(position).getMatchDate());
        myViewHolder.leagueID.setText(matchList.get(position).getLeagueId());
        myViewHolder.homeTeamName.setText(matchList.get(position).getHomeTeamName());
        myViewHolder.awayTeamName.setText(matchList.get(position).getAwayTeamName());
        myViewHolder.prediction.setText(matchList.get(position).getPrediction());
        myViewHolder.homeTeamScore.setText(matchList.get(position).getHomeScore());
        myViewHolder.awayTeamScore.setText(matchList.get(position).getAwayScore());
        myViewHolder.odds.setText(matchList.get(position).getOdds());
        // The logo URL is IMG_LOCATION with the match's logo file name appended; fit() scales the
        // image to the ImageView's laid-out size.
        Picasso.with(context)
                .load(IMG_LOCATION + matchList.get(position).getLeagueLogo())
                .fit().into(myViewHolder.leagueFlag);

        // Any status other than these three clears the image, so a recycled holder drops its
        // earlier icon.
        if (matchList.get(position).getMatchStatus().equals("pending")){
            // Status comparisons are exact and case-sensitive, and getMatchStatus must not return
            // null because equals is called on it.
            myViewHolder.matchStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.loading));
        }else if (matchList.get(position).getMatchStatus().equals("won")){
            myViewHolder.matchStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.correct_icon));
        }else if (matchList.get(position).getMatchStatus().equals("lost")){
            myViewHolder.matchStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.wrong_icon));
        }else {
            myViewHolder.matchStatus.setImageDrawable(null);
        }

        // Binding position 5 after 4 passes true; scrolling back up to 3 then passes false.
        if (position > previousPosition) {
            AnimationUtils.animate(holder, true);
        } else {
            AnimationUtils.animate(holder, false);
        }

        // Updated on every bind, so rebinding the same position also takes the false branch.
        previousPosition = position;
    }

    @Override
    public int getItemCount() {
        return matchList.size();

    }

    /**
     * Static, so it holds no adapter reference; fields are package-private so the generated
     * binding class can assign them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.matchTime)
        TextView matchTime;
        @BindView(R.id.matchDate)
        TextView matchDate;
        @BindView(R.id.leagueID)
        TextView leagueID;
        @BindView(R.id.leagueFlag)
        ImageView leagueFlag;
        @BindView(R.id.homeTeamName)
        TextView homeTeamName;
        @BindView(R.id.awayTeamName)
        TextView awayTeamName;
        @BindView(R.id.prediction)
        TextView prediction;
        @BindView(R.id.homeTeamScore)
        TextView homeTeamScore;
        @BindView(R.id.awayTeamScore)
        TextView awayTeamScore;
        @BindView(R.id.odds)
        TextView odds;

        @BindView(R.id.matchStatus)
        ImageView matchStatus;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, which onBindViewHolder reads later.
            ButterKnife.bind(this, itemView);
        }

    }
}
