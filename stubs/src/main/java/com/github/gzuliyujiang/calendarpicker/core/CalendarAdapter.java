package com.github.gzuliyujiang.calendarpicker.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for AndroidPicker's month list (com.github.gzuliyujiang): draws months as rows of day
 * cells and keeps the picked date or range. In range mode the first tap picks the start, the
 * second the end (the two swap when the end is earlier); a third tap starts again.
 */
public class CalendarAdapter {
    /**
     * In the library, CalendarAdapter is a RecyclerView adapter that binds months as they scroll
     * into view. This stub instead rebuilds the views for every month in range on each refresh.
     */
    private final CalendarView view;
    private boolean notify = true;
    private boolean single;
    private String startNote = "";
    private String endNote = "";
    private ColorScheme colorScheme = new ColorScheme();
    private long start = -1;
    private long end = -1;

    CalendarAdapter(CalendarView view) {
        this.view = view;
    }

    /** Whether each change redraws at once; with false, {@link #refresh()} redraws. */
    public CalendarAdapter notify(boolean notify) {
        this.notify = notify;
        return this;
    }

    public CalendarAdapter single(boolean single) {
        this.single = single;
        if (single) {
            end = start;
        }
        changed();
        return this;
    }

    public CalendarAdapter intervalNotes(String startNote, String endNote) {
        this.startNote = startNote == null ? "" : startNote;
        this.endNote = endNote == null ? "" : endNote;
        changed();
        return this;
    }

    public void colorScheme(ColorScheme scheme) {
        if (scheme != null) {
            colorScheme = scheme;
        }
        changed();
    }

    public void select(long startMillis, long endMillis) {
        start = dayOf(Math.min(startMillis, endMillis));
        end = single ? start : dayOf(Math.max(startMillis, endMillis));
        changed();
    }

    public Date getStartDate() {
        return start < 0 ? null : new Date(start);
    }

    public Date getEndDate() {
        return end < 0 ? getStartDate() : new Date(end);
    }

    private void changed() {
        if (notify) {
            refresh();
        }
    }

    private void tap(long day) {
        if (single || start < 0 || end >= 0) {
            start = day;
            end = single ? day : -1;
        } else if (day < start) {
            end = start;
            start = day;
        } else {
            end = day;
        }
        refresh();
    }

    private static long dayOf(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Redraws the months: a year back from this month to one month ahead, widened to the picked days. */
    public void refresh() {
        Context context = view.getContext();
        LinearLayout months = new LinearLayout(context);
        months.setOrientation(LinearLayout.VERTICAL);
        long today = dayOf(System.currentTimeMillis());
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(today);
        first.add(Calendar.MONTH, -11);
        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(today);
        last.add(Calendar.MONTH, 1);
        if (start >= 0 && start < first.getTimeInMillis()) {
            first.setTimeInMillis(start);
        }
        if (end >= 0 && end > last.getTimeInMillis()) {
            last.setTimeInMillis(end);
        }
        Calendar month = Calendar.getInstance();
        month.setTimeInMillis(dayOf(first.getTimeInMillis()));
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (month.get(Calendar.YEAR) * 12 + month.get(Calendar.MONTH)
                <= last.get(Calendar.YEAR) * 12 + last.get(Calendar.MONTH)) {
            addMonth(months, (Calendar) month.clone(), today);
            month.add(Calendar.MONTH, 1);
        }
        view.removeAllViews();
        view.addView(months);
    }

    private void addMonth(LinearLayout months, Calendar month, long today) {
        Context context = view.getContext();
        TextView title = new TextView(context);
        title.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 16, 0, 8);
        months.addView(title);
        int offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int cell = 0; cell < offset + days; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(context);
                months.addView(row);
            }
            TextView dayView = new TextView(context);
            dayView.setGravity(Gravity.CENTER);
            dayView.setPadding(0, 12, 0, 12);
            row.addView(dayView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            if (cell < offset) {
                continue;
            }
            month.set(Calendar.DAY_OF_MONTH, cell - offset + 1);
            final long day = month.getTimeInMillis();
            String note = day == start ? startNote : (day == end && !single ? endNote : "");
            dayView.setText(note.isEmpty() ? String.valueOf(cell - offset + 1) : (cell - offset + 1) + "\n" + note);
            boolean picked = start >= 0 && (day == start || (end >= 0 && day >= start && day <= end));
            if (picked) {
                dayView.setBackgroundColor(colorScheme.daySelectBackgroundColor());
                dayView.setTextColor(Color.WHITE);
            } else if (day == today) {
                dayView.setTextColor(colorScheme.dayStressTextColor());
            } else {
                dayView.setTextColor(0xff333333);
            }
            dayView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tap(day);
                }
            });
        }
        while (row != null && row.getChildCount() < 7) {
            row.addView(new TextView(context), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
