/*
 * Supplies rows for a task list: each row is inflated once from task_item, its nine views cached
 * in a TaskHolder kept as the view tag, and recycled rows reuse that holder. Binding sets name,
 * award, description and icon, shows a progress bar only for tasks needing more than one
 * completion, and picks the action button's label and style from the task's status and type.
 * Because views are recycled, award and progress visibility are set in both branches so a previous
 * row's state does not remain.
 */
package com.drararel.v.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drararel.app.GlideApp;
import com.drararel.app.R;
import com.drararel.v.net.bean.task.Task;

import java.util.List;

public class TaskAdapter extends BaseAdapter {

    private Context context;
    private List<Task> tasks;
    private LayoutInflater inflater;

    public TaskAdapter(Context context, List<Task> tasks) {
        this.context = context;
        this.tasks = tasks;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list yields no rows.
        if (tasks != null) {
            return tasks.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (tasks != null) {
            return tasks.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaskHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.task_item, parent, false);
            holder = new TaskHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.item_title);
            holder.awardView = (TextView) convertView.findViewById(R.id.task_item_award);
            holder.descView = (TextView) convertView.findViewById(R.id.task_item_desc);
            holder.actionView = (TextView) convertView.findViewById(R.id.task_item_action);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.task_item_bar);
            holder.progressContainer = (LinearLayout) convertView.findViewById(R.id.task_item_bar_container);
            holder.finishedView = (TextView) convertView.findViewById(R.id.task_item_finished);
            holder.countView = (TextView) convertView.findViewById(R.id.task_item_count);
            holder.iconView = (ImageView) convertView.findViewById(R.id.task_item_icon);
            convertView.setTag(holder);
        } else {
            holder = (TaskHolder) convertView.getTag();
        }
        Task task = tasks.get(position);

        holder.nameView.setText(task.name);
        // A null or empty award hides the award view; otherwise an award of "20" shows "+20金币".
        if (task.award == null || "".equals(task.award)) {
            holder.awardView.setVisibility(View.GONE);
        } else {
            holder.awardView.setVisibility(View.VISIBLE);
            holder.awardView.setText("+" + task.award + "金币");
        }

        holder.descView.setText(task.desc);
        // Loading into the recycled view lets Glide replace any request left from the row's
        // previous use.
        GlideApp.with(context).load(task.icon).into(holder.iconView);
        // Progress appears only when count exceeds 1; count 5 with finished 2 shows the bar at 2
        // of 5 with texts "2" and "5", while a count of 0 or 1 hides it.
        if (task.count > 1) {
            holder.progressContainer.setVisibility(View.VISIBLE);
            holder.progressBar.setMax(task.count);
            holder.progressBar.setProgress(task.finished);
            // Concatenating with "" turns the ints into strings, so setText takes them as text
            // rather than as resource ids.
            holder.finishedView.setText("" + task.finished);
            holder.countView.setText("" + task.count);
        } else {
            holder.progressContainer.setVisibility(View.GONE);
        }

        // Status 0 chooses the label by type (3 gives 去观看, 4 or 5 give 去分享, others 去完成) with the
        // unfinished color and progress shape; status 1 and 2 use white text with the task_button
        // and finished shapes, labeled 可领取 and 已完成.
        if (task.status == 0) {
            if (task.type == 3) {
                holder.actionView.setText("去观看");
            } else if (task.type == 5 || task.type == 4) {
                holder.actionView.setText("去分享");
            } else {
                holder.actionView.setText("去完成");
            }
            holder.actionView.setTextColor(context.getResources().getColor(R.color.task_un_finished_text));
            holder.actionView.setBackground(context.getResources().getDrawable(R.drawable.task_progress_button_shape));
        } else if (task.status == 1) {
            holder.actionView.setText("可领取");
            holder.actionView.setTextColor(context.getResources().getColor(R.color.white));
            holder.actionView.setBackground(context.getResources().getDrawable(R.drawable.task_button_shape));
        } else if (task.status == 2) {
            holder.actionView.setText("已完成");
            holder.actionView.setTextColor(context.getResources().getColor(R.color.white));
            holder.actionView.setBackground(context.getResources().getDrawable(R.drawable.task_button_finished_shape));
        }

        return convertView;
    }

}
