package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ActionActivity;

// 从相册选择图片，结果在 ActionActivity.handleResult 的 case 2 中处理
public final class SelectPicListener implements View.OnClickListener
{
    private ActionActivity activity;
    
    public SelectPicListener(ActionActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v)
    {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        this.activity.startActivityForResult(intent, 2);
    }
}
