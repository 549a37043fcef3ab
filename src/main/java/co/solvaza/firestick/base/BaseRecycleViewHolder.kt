/*
 * Common base type for the view holders that BaseRecycleAdapter creates and binds.
 */
package co.solvaza.firestick.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecycleViewHolder(view: View) : RecyclerView.ViewHolder(view)
