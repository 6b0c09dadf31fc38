package app.paging

import com.google.firebase.firestore.DocumentSnapshot

/**
 * The key of the page after a loaded one: the last document of that page (null after an empty page).
 */
class PageCursor(@JvmField val lastDocument: DocumentSnapshot?)
