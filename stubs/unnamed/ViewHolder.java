// Stand-in for RecyclerView's internal, renamed: RecyclerView's ViewHolder, with its item view.
package unnamed;

import android.view.View;

public class ViewHolder {
    public View itemView;
}
