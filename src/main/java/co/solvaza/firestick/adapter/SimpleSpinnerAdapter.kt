/*
 * Supplies string rows to a list-style widget. It inflates layoutResourceId only when no recycled
 * view is given and reports taps by position through onItemClick.
 */
package co.solvaza.firestick.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.widget.AppCompatTextView

import co.solvaza.firestick.R

class SimpleSpinnerAdapter(
    var list: List<String>,
    val appContext: Context,
    val layoutResourceId: Int
) : BaseAdapter() {

    var onItemClick: ((Int) -> Unit)? = null

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder?
        if (convertView == null) {
            view = LayoutInflater.from(appContext).inflate(layoutResourceId, null)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder?
        }
        holder?.titleTextView?.text = list[position]

        // The listener is reset on every call so a recycled view reports its current position, not
        // the one it was first built for.
        view.setOnClickListener {
            onItemClick?.invoke(position)
        }
        return view
    }

    class ViewHolder(view: View) {

        val titleTextView = view.findViewById<AppCompatTextView>(R.id.titleTextView)

    }
}
