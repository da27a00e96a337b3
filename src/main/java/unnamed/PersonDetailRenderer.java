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
    final Activity context;

    public PersonDetailRenderer(PersonDetailPageActivity personDetailpageactivity, UserTimelinePage content, Activity activity1)
    {
        activity = personDetailpageactivity;
        data = content;
        context = activity1;
    }

    public final void run()
    {
        if (data != null)
        {
            UserInfo userinfo = data.userProfile.user;
            if (userinfo != null)
            {
            	PersonDetailPageActivity.getHeaderLayout(activity).setVisibility(View.VISIBLE);
                if (userinfo != null)
                {
                    if (!userinfo.profileImageBig.equals(""))
                    {
                    	PersonDetailPageActivity.getHeaderImage(activity).setVisibility(View.VISIBLE);
                        int i = DensityUtil.dipToPx(context, 64F);
                        activity.imageDownload.displayWithBitmap(context, AppHelper.buildResizedImageUrl(context, userinfo.profileImageBig, i, i), PersonDetailPageActivity.getHeaderImage(activity), activity.graybmp, 0, 0, null, 0);
                    } else {
                    	PersonDetailPageActivity.getHeaderImage(activity).setVisibility(View.GONE);
                    }
                    if (!userinfo.nick.equals(""))
                    {
                    	PersonDetailPageActivity.getSubtitleView(activity).setVisibility(View.VISIBLE);
                    	PersonDetailPageActivity.getSubtitleView(activity).setText(userinfo.nick);
                    } else {
                    	PersonDetailPageActivity.getSubtitleView(activity).setVisibility(View.GONE);
                    }
                    if (userinfo.gender)
                    {
                    	PersonDetailPageActivity.getAvatarImage(activity).setBackgroundResource(R.drawable.weibo_user_male);
                    } else {
                    	PersonDetailPageActivity.getAvatarImage(activity).setBackgroundResource(R.drawable.weibo_user_female);
                    }
                    if (!userinfo.location.equals(""))
                    {
                    	PersonDetailPageActivity.getPriceView(activity).setVisibility(View.VISIBLE);
                    	PersonDetailPageActivity.getPriceView(activity).setText(userinfo.location);
                    } else {
                    	PersonDetailPageActivity.getPriceView(activity).setVisibility(View.GONE);
                    }
                    if (!userinfo.description.equals(""))
                    {
                    	PersonDetailPageActivity.getOriginView(activity).setVisibility(View.VISIBLE);
                        PersonDetailPageActivity.getOriginView(activity).setText(userinfo.description);
                        
                    } else {
                    	PersonDetailPageActivity.getOriginView(activity).setVisibility(View.GONE);
                    }
                    LayoutParams layoutparams = PersonDetailPageActivity.getSectionTwo(activity).getLayoutParams();
                    int j = PersonDetailPageActivity.getScreenWidth(activity) / 3 - 10;
                    layoutparams.width = j;
                    LayoutParams layoutparams1 = PersonDetailPageActivity.getSectionOne(activity).getLayoutParams();
                    int k = PersonDetailPageActivity.getScreenWidth(activity) / 3 - 10;
                    layoutparams1.width = k;
                    LayoutParams layoutparams2 = PersonDetailPageActivity.getSectionThree(activity).getLayoutParams();
                    int l = PersonDetailPageActivity.getScreenWidth(activity) / 3 - 10;
                    layoutparams2.width = l;
                    PersonDetailPageActivity.getSectionTwoText(activity).setText((new StringBuilder()).append("").append(userinfo.tweetItem.count).toString());
                    PersonDetailPageActivity.getSectionTwoValue(activity).setText(userinfo.tweetItem.text);
                    PersonDetailPageActivity.getSectionOneText(activity).setText((new StringBuilder()).append("").append(userinfo.friendItem.count).toString());
                    PersonDetailPageActivity.getSectionOneValue(activity).setText(userinfo.friendItem.text);
                    PersonDetailPageActivity.getSectionThreeText(activity).setText((new StringBuilder()).append("").append(userinfo.followerItem.count).toString());
                    PersonDetailPageActivity.getSectionThreeValue(activity).setText(userinfo.followerItem.text);
                    PersonDetailPageActivity.getSectionTwo(activity).setOnClickListener(new ActionClickListener3(this, userinfo));
                    PersonDetailPageActivity.getSectionOne(activity).setOnClickListener(new DetailHolderClickListener(this, userinfo));
                    PersonDetailPageActivity.getSectionThree(activity).setOnClickListener(new DetailSecondClickListener(this, userinfo));
                }
                ButtonItem buttonitem1 = data.userProfile.friendship;
                if (buttonitem1 != null)
                {
                	PersonDetailPageActivity.getNameView(activity).setVisibility(View.VISIBLE);
                	PersonDetailPageActivity.getNameView(activity).setText(buttonitem1.text);
                    if (buttonitem1.enabled)
                    {
                    	PersonDetailPageActivity.getNameView(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_buttom_follow));
                    	PersonDetailPageActivity.getNameView(activity).setTextColor(Color.WHITE);
                    } else
                    {
                    	PersonDetailPageActivity.getNameView(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_buttom_letter));
                    	PersonDetailPageActivity.getNameView(activity).setTextColor(activity.getResources().getColor(R.color.detail_person_other));
                    }
                    PersonDetailPageActivity.getNameView(activity).setOnClickListener(new GroupSecondClickListener(this, buttonitem1));
                } else
                {
                	PersonDetailPageActivity.getNameView(activity).setVisibility(View.GONE);
                }
                ButtonItem buttonitem = data.userProfile.directMessage;
                if (buttonitem != null)
                {
                	PersonDetailPageActivity.getTitleView(activity).setVisibility(View.VISIBLE);
                    if (buttonitem.enabled)
                    {
                    	PersonDetailPageActivity.getTitleView(activity).setEnabled(true);
                    	PersonDetailPageActivity.getTitleView(activity).setText(buttonitem.text);
                    	PersonDetailPageActivity.getTitleView(activity).setOnClickListener(new GroupClickListener(this, buttonitem));
                    } else
                    {
                    	PersonDetailPageActivity.getTitleView(activity).setEnabled(false);
                    }
                } else
                {
                	PersonDetailPageActivity.getTitleView(activity).setVisibility(View.GONE);
                }
            } else
            {
            	PersonDetailPageActivity.getHeaderLayout(activity).setVisibility(View.GONE);
            }
            Timeline timeline1 = data.timeline;
            if (timeline1 != null)
            {
            	PersonDetailPageActivity.getListView(activity).setVisibility(View.VISIBLE);
                WeiboPersonAdapter weibopersonadapter = new WeiboPersonAdapter(activity, context, timeline1.tweets);
                PersonDetailPageActivity.getListView(activity).setAdapter(weibopersonadapter);
                if (timeline1.more != null)
                {
                	PersonDetailPageActivity.getButtonAction(activity).setVisibility(View.VISIBLE);
                	PersonDetailPageActivity.getButtonAction(activity).setOnClickListener(new ItemClickListener5(this, timeline1));
                } else {
                	PersonDetailPageActivity.getButtonAction(activity).setVisibility(View.GONE);
                }
            } else {
            	PersonDetailPageActivity.getListView(activity).setVisibility(View.GONE);
                PersonDetailPageActivity.getButtonAction(activity).setVisibility(View.GONE);
            }
        }
    }
}
