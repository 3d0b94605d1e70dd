// Stand-in for the zygame host.
package zygame.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

public class ViewGroup {
	public static RelativeLayout getContainer(Context context) {
		RelativeLayout container = new RelativeLayout(context);
		((Activity) context).addContentView(container, new RelativeLayout.LayoutParams(-1, -1));
		return container;
	}
}
