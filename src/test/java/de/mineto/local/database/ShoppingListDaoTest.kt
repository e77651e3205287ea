/*
 * Each test gets a fresh in-memory Room database built in setUp and closed in tearDown, so no rows
 * carry over between tests. The first test drives the DAO directly. The second goes through the
 * local source, which maps data items to database rows and back. The third runs a repository sync
 * that pairs that local source with a fake remote defined inside the test. Results are read with
 * blocking calls on the test's own thread, taking the first emission of each flow.
 */
package de.mineto.local.database

import android.app.Application
import androidx.room.Room
import de.mineto.data.shoppinglist.mapper.DataShoppingListItemMapper
import de.mineto.data.shoppinglist.model.DataShoppingListItem
import de.mineto.data.shoppinglist.repository.ShoppingListRemoteSource
import de.mineto.data.shoppinglist.repository.ShoppingListRepositoryImpl
import de.mineto.local.database.shoppinglist.ShoppingListItemDao
import de.mineto.local.database.shoppinglist.ShoppingListLocalSourceImpl
import de.mineto.local.database.shoppinglist.mapper.DatabaseShoppingListItemMapper
import de.mineto.local.database.shoppinglist.model.DatabaseShoppingListItem
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The shopping list table against Room on Robolectric's SQLite, through the DAO, the local source and the repository sync.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShoppingListDaoTest {

    private lateinit var database: LocalDatabase
    private lateinit var dao: ShoppingListItemDao

    @Before
    fun setUp() {
        // Room refuses queries on the main thread by default, and under Robolectric the test body
        // runs on it, so the blocking reads below need allowMainThreadQueries.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LocalDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        dao = database.shoppingListItemsDao()
    }

    @After
    fun tearDown() = database.close()

    /**
     * These are the titles in the DAO's own sort order, taken from the first emission.
     */
    private fun titles() = dao.getSortedByTitle().blockingFirst().map { it.title }

    @Test
    fun insertKeepsAnExistingTitleAndDeletedRowsAreNotCounted() {
        dao.insert(listOf(DatabaseShoppingListItem("Milk", imageUrl = "first"), DatabaseShoppingListItem("Eggs", completed = true)))
        // The same title again: the check below expects the first row's imageUrl to stay, so this
        // insert must not replace the existing row.
        dao.insert(listOf(DatabaseShoppingListItem("Milk", imageUrl = "second")))
        assertEquals("first", dao.getSortedByTitle().blockingFirst().single { it.title == "Milk" }.imageUrl)

        dao.update(listOf(DatabaseShoppingListItem("Eggs", deleted = true)))
        // Eggs is now flagged deleted, so only Milk is counted: 1.
        assertEquals(1, dao.getItemCount().blockingFirst())
        assertEquals(0, dao.isItemOnShoppingList("Eggs").blockingFirst())
        assertEquals(1, dao.isItemOnShoppingList("Milk").blockingFirst())
        // Flagged rows are still listed; completed items come after open ones.
        dao.insert(listOf(DatabaseShoppingListItem("Tea", completed = true)))
        assertEquals("Tea", titles().last())
        assertEquals(setOf("Milk", "Eggs", "Tea"), titles().toSet())
    }

    @Test
    fun localSourceMapsRowsAndDeleteRemovesThem() {
        val local = ShoppingListLocalSourceImpl(dao, DatabaseShoppingListItemMapper())
        // Eggs goes in already synced, so only Milk should come out of fetchNotSynced, mapped to a
        // row and back with its other two fields intact.
        local.insert(listOf(DataShoppingListItem("Milk", "img", "c1"), DataShoppingListItem("Eggs", synced = true))).blockingAwait()
        assertEquals(listOf(DataShoppingListItem("Milk", "img", "c1")), local.fetchNotSynced().blockingGet())
        assertEquals(true, local.isItemOnList("Milk").blockingFirst())

        local.delete(listOf(DataShoppingListItem("Milk"))).blockingAwait()
        // An empty update list must still complete.
        local.update(emptyList()).blockingAwait()
        // Flagged rows still appear in titles(), so Milk's absence shows that delete removes the
        // row instead of flagging it.
        assertEquals(listOf("Eggs"), titles())
        assertEquals(false, local.isItemOnList("Milk").blockingFirst())
    }

    @Test
    fun syncPushesDeletionsAndUpdatesAndStoresTheServerItems() {
        // This records the order of the remote calls; the fake's update answers with Bread, and
        // its delete answers with Milk.
        val calls = mutableListOf<String>()
        val remote = object : ShoppingListRemoteSource {
            override fun fetch() = Single.fromCallable<List<DataShoppingListItem>> { calls += "fetch"; emptyList() }
            override fun update(items: List<DataShoppingListItem>) =
                Single.fromCallable { calls += "update " + items.map { it.title }; listOf(DataShoppingListItem("Bread")) }
            override fun delete(items: List<DataShoppingListItem>) =
                Single.fromCallable { calls += "delete " + items.map { it.title }; listOf(DataShoppingListItem("Milk")) }
        }
        val local = ShoppingListLocalSourceImpl(dao, DatabaseShoppingListItemMapper())
        dao.insert(listOf(DatabaseShoppingListItem("Milk"), DatabaseShoppingListItem("Tea", synced = true)))
        // The marker ShoppingListRepositoryImpl.delete writes (without its background sync).
        dao.update(listOf(DatabaseShoppingListItem("Tea", deleted = true)))

        ShoppingListRepositoryImpl(remote, local, DataShoppingListItemMapper()).syncLocalAndRemote().blockingAwait()

        // Only the flagged Tea is pushed as a deletion and only the unsynced Milk as an update,
        // and the deletion goes first.
        assertEquals(listOf("delete [Tea]", "update [Milk]"), calls)
        // Tea is gone, and Bread, which only the fake's update answer names, is now stored next to
        // Milk.
        assertEquals(setOf("Milk", "Bread"), titles().toSet())
        // The stored server item is marked synced.
        assertEquals(true, dao.getSortedByTitle().blockingFirst().single { it.title == "Bread" }.synced)
    }
}
