/*
 * Fills the person detail screen from a loaded page, touching views, so it must run on the thread
 * that owns them. The user part drives the header: avatar, nick, gender icon, location,
 * description, and three equal-width sections for tweets, friends and followers, each wired to a
 * listener holding the user. The friendship and direct message items show or hide their buttons.
 * The timeline feeds the list adapter and an optional more button. Null parts and empty strings
 * hide the matching views.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.valvavex.jiaju.client1582500.PersonDetailPageActivity;
import com.valvavex.jiaju.client1582500.R;

public final class PersonDetailRenderer
    implements Runnable
{

    private PersonDetailPageActivity activity;
    private UserTimelinePage data;
    /**
     * Package-visible so the click listeners built here can reach it.
     */
    final Activity context;

    public PersonDetailRenderer(PersonDetailPageActivity activity, UserTimelinePage content, Activity context)
    {
        this.activity = activity;
        data = content;
        this.context = context;
    }

    public final void run()
    {
        // A null page leaves the screen unchanged.
        if (data != null)
        {
            // userProfile is dereferenced without a check, so a non-null page must carry one.
            UserInfo userinfo = data.userProfile.user;
            if (userinfo != null)
            {
            	PersonDetailPageActivity.getHeaderLayout(activity).setVisibility(View.VISIBLE);
                if (userinfo != null)
                {
                    // The text fields are called with equals, so each must be non-null; only an
                    // empty string hides its view.
                    if (!userinfo.profileImageBig.equals(""))
                    {
                    	PersonDetailPageActivity.getHeaderImage(activity).setVisibility(View.VISIBLE);
                        // The avatar is requested resized to a 64 dp square in pixels, for example
                        // 128 px at density 2.
                        int size = DensityUtil.dipToPx(context, 64F);
                        activity.imageDownload.displayWithBitmap(context, AppHelper.buildResizedImageUrl(context, userinfo.profileImageBig, size, size), PersonDetailPageActivity.getHeaderImage(activity), activity.graybmp, 0, 0, null, 0);
                    } else {
                    	PersonDetailPageActivity.getHeaderImage(activity).setVisibility(View.GONE);
                    }
                    if (!userinfo.nick.equals(""))
                    {
                    	PersonDetailPageActivity.getNameView(activity).setVisibility(View.VISIBLE);
                    	PersonDetailPageActivity.getNameView(activity).setText(userinfo.nick);
                    } else {
                    	PersonDetailPageActivity.getNameView(activity).setVisibility(View.GONE);
                    }
                    // true selects the male icon and false the female one; there is no third case.
                    if (userinfo.gender)
                    {
                    	PersonDetailPageActivity.getGenderImage(activity).setBackgroundResource(R.drawable.weibo_user_male);
                    } else {
                    	PersonDetailPageActivity.getGenderImage(activity).setBackgroundResource(R.drawable.weibo_user_female);
                    }
                    if (!userinfo.location.equals(""))
                    {
                    	PersonDetailPageActivity.getLocationView(activity).setVisibility(View.VISIBLE);
                    	PersonDetailPageActivity.getLocationView(activity).setText(userinfo.location);
                    } else {
                    	PersonDetailPageActivity.getLocationView(activity).setVisibility(View.GONE);
                    }
                    if (!userinfo.description.equals(""))
                    {
                    	PersonDetailPageActivity.getDescriptionView(activity).setVisibility(View.VISIBLE);
                        PersonDetailPageActivity.getDescriptionView(activity).setText(userinfo.description);
                        
                    } else {
                    	PersonDetailPageActivity.getDescriptionView(activity).setVisibility(View.GONE);
                    }
                    // Each section is set to a third of the screen width minus 10, for example
                    // 1080 / 3 - 10 = 350. The params objects changed here are the views' own.
                    LayoutParams tweetsParams = PersonDetailPageActivity.getTweetsSection(activity).getLayoutParams();
                    tweetsParams.width = PersonDetailPageActivity.getScreenWidth(activity) / 3 - 10;
                    LayoutParams friendsParams = PersonDetailPageActivity.getFriendsSection(activity).getLayoutParams();
                    friendsParams.width = PersonDetailPageActivity.getScreenWidth(activity) / 3 - 10;
                    LayoutParams followersParams = PersonDetailPageActivity.getFollowersSection(activity).getLayoutParams();
                    followersParams.width = PersonDetailPageActivity.getScreenWidth(activity) / 3 - 10;
                    // Concatenating with "" turns the count into text, so 0 shows as "0".
                    PersonDetailPageActivity.getTweetsCountView(activity).setText("" + userinfo.tweetItem.count);
                    PersonDetailPageActivity.getTweetsTextView(activity).setText(userinfo.tweetItem.text);
                    PersonDetailPageActivity.getFriendsCountView(activity).setText("" + userinfo.friendItem.count);
                    PersonDetailPageActivity.getFriendsTextView(activity).setText(userinfo.friendItem.text);
                    PersonDetailPageActivity.getFollowersCountView(activity).setText("" + userinfo.followerItem.count);
                    PersonDetailPageActivity.getFollowersTextView(activity).setText(userinfo.followerItem.text);
                    PersonDetailPageActivity.getTweetsSection(activity).setOnClickListener(new TweetsClickListener(this, userinfo));
                    PersonDetailPageActivity.getFriendsSection(activity).setOnClickListener(new FriendsClickListener(this, userinfo));
                    PersonDetailPageActivity.getFollowersSection(activity).setOnClickListener(new FollowersClickListener(this, userinfo));
                }
                // The follow and message buttons are handled only when user info exists; without
                // it they keep their previous state.
                ButtonItem friendship = data.userProfile.friendship;
                if (friendship != null)
                {
                	PersonDetailPageActivity.getFollowButton(activity).setVisibility(View.VISIBLE);
                	PersonDetailPageActivity.getFollowButton(activity).setText(friendship.text);
                    // Enabled uses the follow background and white text, and disabled uses the
                    // letter background and a muted color. Either way the button gets the click
                    // listener below.
                    if (friendship.enabled)
                    {
                    	PersonDetailPageActivity.getFollowButton(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_buttom_follow));
                    	PersonDetailPageActivity.getFollowButton(activity).setTextColor(Color.WHITE);
                    } else
                    {
                    	PersonDetailPageActivity.getFollowButton(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_buttom_letter));
                    	PersonDetailPageActivity.getFollowButton(activity).setTextColor(activity.getResources().getColor(R.color.detail_person_other));
                    }
                    PersonDetailPageActivity.getFollowButton(activity).setOnClickListener(new FollowClickListener(this, friendship));
                } else
                {
                	PersonDetailPageActivity.getFollowButton(activity).setVisibility(View.GONE);
                }
                ButtonItem directMessage = data.userProfile.directMessage;
                if (directMessage != null)
                {
                	PersonDetailPageActivity.getMessageButton(activity).setVisibility(View.VISIBLE);
                    // A disabled message item keeps the button's previous text and listener and
                    // only disables it.
                    if (directMessage.enabled)
                    {
                    	PersonDetailPageActivity.getMessageButton(activity).setEnabled(true);
                    	PersonDetailPageActivity.getMessageButton(activity).setText(directMessage.text);
                    	PersonDetailPageActivity.getMessageButton(activity).setOnClickListener(new DirectMessageClickListener(this, directMessage));
                    } else
                    {
                    	PersonDetailPageActivity.getMessageButton(activity).setEnabled(false);
                    }
                } else
                {
                	PersonDetailPageActivity.getMessageButton(activity).setVisibility(View.GONE);
                }
            } else
            {
            	PersonDetailPageActivity.getHeaderLayout(activity).setVisibility(View.GONE);
            }
            // The timeline renders whether or not user info was present.
            Timeline timeline = data.timeline;
            if (timeline != null)
            {
            	PersonDetailPageActivity.getListView(activity).setVisibility(View.VISIBLE);
                // Each render replaces the list's adapter with a fresh one over the timeline's
                // tweets.
                WeiboPersonAdapter timelineAdapter = new WeiboPersonAdapter(activity, context, timeline.tweets);
                PersonDetailPageActivity.getListView(activity).setAdapter(timelineAdapter);
                if (timeline.more != null)
                {
                	PersonDetailPageActivity.getMoreButton(activity).setVisibility(View.VISIBLE);
                	PersonDetailPageActivity.getMoreButton(activity).setOnClickListener(new TimelineMoreClickListener(this, timeline));
                } else {
                	PersonDetailPageActivity.getMoreButton(activity).setVisibility(View.GONE);
                }
            } else {
            	PersonDetailPageActivity.getListView(activity).setVisibility(View.GONE);
                PersonDetailPageActivity.getMoreButton(activity).setVisibility(View.GONE);
            }
        }
    }
}
