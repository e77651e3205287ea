/*
 * Hosts the data management fragment under a toolbar whose up arrow acts as back; other screens
 * start it through newIntent.
 */
package de.mineto.app.components.customer.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import de.mineto.app.R

class DataManagementActivity : AppCompatActivity() {

  companion object {
    fun newIntent(context: Context): Intent = Intent(context, DataManagementActivity::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_data_management)

    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    setSupportActionBar(toolbar)
    supportActionBar?.let {
      it.setHomeButtonEnabled(true)
      it.setDisplayHomeAsUpEnabled(true)
    }

    // The fragment is added only on a fresh start, because after recreation the fragment manager
    // restores the existing one and adding again would stack a duplicate.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction()
            .add(com.rewedigital.shop.R.id.fragmentContainer, DataManagementFragment.newInstance())
            .commit()
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    // The up arrow behaves like the system back key instead of navigating to a declared parent
    // activity.
    android.R.id.home -> {
      onBackPressed()
      true
    }
    else -> super.onOptionsItemSelected(item)
  }
}
