/*
 * Binds version-update records into list rows drawn as a timeline, each row showing the version,
 * its update text, and a month/day and a year both taken from one timestamp. convert picks a style
 * from the item's index in data. Index 0 gets blue text, a visible dot and only the short bottom
 * line. Every other row gets gray text, a hidden dot and full top and bottom lines. dealTime and
 * dealTime2 parse the same "yyyy-MM-dd HH:mm:ss" string and keep different parts of it. Every
 * branch sets all eight views, so a reused holder never keeps the look of a row it showed before.
 */
package com.solmeza.transportation.personal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.login.bean.UpateVersionBean

import java.text.SimpleDateFormat
import java.util.Date

/**
 * 版本更新记录适配器
 */
class UpdateVersionAdapter(
    ayoutResId: Int, data: MutableList<UpateVersionBean>
) : BaseQuickAdapter<UpateVersionBean, BaseViewHolder>(ayoutResId, data) {

    /**
     * 时间转换为 月/日 格式
     */
    fun dealTime(appointmentDate: String): String {
        // Parses with the default locale and time zone. Text not matching the pattern throws
        // ParseException, which convert does not catch, so a bad updateTime fails the bind.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date: Date = sdf.parse(appointmentDate)
        // Keeps only zero-padded month and day, so month 3 day 7 becomes "03/07"; the year goes to
        // the separate tv_date_year view through dealTime2.
        return SimpleDateFormat("MM/dd").format(date)
    }

    /**
     * 取时间中的年份
     */
    fun dealTime2(appointmentDate: String): String {
        // Same parse as dealTime, with the same exception on text that does not match the pattern.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date: Date = sdf.parse(appointmentDate)
        // Formats the four-digit year alone, shown beside the month/day from dealTime.
        return SimpleDateFormat("yyyy").format(date)
    }


    /**
     * Called once per bound row. The style depends only on where the item sits in data, not on any
     * field of the item.
     */
    override fun convert(holder: BaseViewHolder, item: UpateVersionBean) {
        // Index 0 is the only highlighted row; a one-item list shows just this style.
        when (getItemPosition(item)) {
            0 -> {
                holder.getView<TextView>(R.id.tv_version).run {
                    text = item.appVersion
                    // All four text views in this row share common_blue_line, unlike the mixed
                    // grays used further down.
                    setTextColor(context.resources.getColor(R.color.common_blue_line))
                }
                holder.getView<TextView>(R.id.tv_content).run {
                    text = item.appUpdateIntro
                    setTextColor(context.resources.getColor(R.color.common_blue_line))
                }
                holder.getView<TextView>(R.id.tv_date).run {
                    text = dealTime(item.updateTime)
                    setTextColor(context.resources.getColor(R.color.common_blue_line))
                }
                holder.getView<TextView>(R.id.tv_date_year).run {
                    text = dealTime2(item.updateTime)
                    setTextColor(context.resources.getColor(R.color.common_blue_line))
                }
                // The first row has no line above it; the dot and the short bottom line start the
                // timeline here.
                holder.getView<ImageView>(R.id.top_line).run {
                    visibility = View.INVISIBLE
                }
                holder.getView<ImageView>(R.id.bg_dot).run {
                    visibility = View.VISIBLE
                }
                holder.getView<ImageView>(R.id.bottom_line).run {
                    visibility = View.INVISIBLE
                }
                holder.getView<ImageView>(R.id.bottom_line_short).run {
                    visibility = View.VISIBLE
                }
            }
            else -> {
                // The last-row test only matches when data has at least two items. With three
                // items, index 2 matches and index 1 falls to the else. Both cases set identical
                // values, so the last row and middle rows look the same.
                when {
                    (data.size - 1) == getItemPosition(item) && 0 != getItemPosition(item) -> {
                        holder.getView<ImageView>(R.id.top_line).run {
                            visibility = View.VISIBLE
                        }
                        holder.getView<ImageView>(R.id.bg_dot).run {
                            visibility = View.INVISIBLE
                        }
                        holder.getView<ImageView>(R.id.bottom_line).run {
                            visibility = View.VISIBLE
                        }
                        holder.getView<ImageView>(R.id.bottom_line_short).run {
                            visibility = View.INVISIBLE
                        }
                        holder.getView<TextView>(R.id.tv_version).run {
                            text = item.appVersion
                            setTextColor(context.resources.getColor(R.color.common_gray_line))
                        }
                        holder.getView<TextView>(R.id.tv_content).run {
                            text = item.appUpdateIntro
                            // The update text uses common_gray_line2, while version and dates in
                            // the same row use common_gray_line.
                            setTextColor(context.resources.getColor(R.color.common_gray_line2))
                        }
                        holder.getView<TextView>(R.id.tv_date).run {
                            text = dealTime(item.updateTime)
                            setTextColor(context.resources.getColor(R.color.common_gray_line))
                        }
                        holder.getView<TextView>(R.id.tv_date_year).run {
                            text = dealTime2(item.updateTime)
                            setTextColor(context.resources.getColor(R.color.common_gray_line))
                        }
                    }
                    else -> {
                        // Middle rows hide the dot and show the full top and bottom lines, as the
                        // last row does.
                        holder.getView<ImageView>(R.id.top_line).run {
                            visibility = View.VISIBLE
                        }
                        holder.getView<ImageView>(R.id.bg_dot).run {
                            visibility = View.INVISIBLE
                        }
                        holder.getView<ImageView>(R.id.bottom_line).run {
                            visibility = View.VISIBLE
                        }
                        holder.getView<ImageView>(R.id.bottom_line_short).run {
                            visibility = View.INVISIBLE
                        }
                        // Text colors match the last-row branch: common_gray_line for version and
                        // dates, common_gray_line2 for the content.
                        holder.getView<TextView>(R.id.tv_version).run {
                            text = item.appVersion
                            setTextColor(context.resources.getColor(R.color.common_gray_line))
                        }
                        holder.getView<TextView>(R.id.tv_content).run {
                            text = item.appUpdateIntro
                            setTextColor(context.resources.getColor(R.color.common_gray_line2))
                        }
                        holder.getView<TextView>(R.id.tv_date).run {
                            text = dealTime(item.updateTime)
                            setTextColor(context.resources.getColor(R.color.common_gray_line))
                        }
                        holder.getView<TextView>(R.id.tv_date_year).run {
                            text = dealTime2(item.updateTime)
                            setTextColor(context.resources.getColor(R.color.common_gray_line))
                        }
                    }
                }
            }
        }
    }
}
