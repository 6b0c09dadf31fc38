/*
 * Holds one collage frame's settings. A frame is built from a Firestore document through parse,
 * from a Parcel, or empty through the no-argument and defaultType constructors. parse reads the
 * typed fields, passes them to the full constructor and then fills points through setupPoints, so
 * the point count is set only after that call. The point count picks the type suffix used in
 * identifiers and event names. Premium and watermark checks combine the frame's own flags with
 * shared state in AdsDisabledCheck and PendingItems, so their results can change while this object
 * stays the same.
 */
package com.ixvetec.collageeditor.models

import app.status.AdsDisabledCheck
import app.locale.PendingItems
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.annotations.SerializedName
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import photo.frames.collage.editor.R

@Keep
class Frame : Parcelable {
    @JvmField
    @SerializedName("points")
    var points: MutableList<PointCenter> = ArrayList()

    @SerializedName("id")
    private var id: Int? = 0

    @SerializedName("imageUrl")
    private var imageUrl: String? = ""

    @SerializedName("thumbUrl")
    private var thumbUrl: String? = ""

    @SerializedName("ratio")
    private var ratio: Double = 0.0

    @SerializedName("W")
    private var W: Int = 0

    @SerializedName("H")
    private var H: Int = 0

    @SerializedName("premium")
    private var premium: Boolean = false

    @SerializedName("nativeBanner")
    private var nativeBanner: Boolean = false

    @SerializedName("nativeVerticalBanner")
    private var nativeVerticalBanner: Boolean = false

    @SerializedName("customAd")
    private var customAd: Boolean = false

    @SerializedName("border")
    private var border: Boolean = false

    /**
     * The event getters return this instead of a generated name when the frame has no point or
     * more than three; only the defaultType constructor and the Parcel give it a non-empty value.
     */
    private var defaultType: String? = ""

    /**
     * parse stores the Firestore document path here; it is the key that hasWatermark and
     * setHasWatermark use in PendingItems.items, and getLogIdentifier prefers it when it is not
     * empty.
     */
    private var identifier: String? = ""
    private var hasWatermark: Boolean = true

    fun getId(): Int? {
        return id
    }

    fun getImageUrl(): String? {
        return imageUrl
    }

    @Keep
    fun getRatio(): Double {
        return ratio
    }

    fun getW(): Int {
        return W
    }

    fun getH(): Int {
        return H
    }

    fun getPoints(): List<PointCenter> {
        return points
    }

    fun isNativeBanner(): Boolean {
        // True if either banner flag is set, but only while AdsDisabledCheck.adsDisabled() returns
        // false.
        return (nativeBanner || nativeVerticalBanner) && !AdsDisabledCheck.adsDisabled()
    }

    fun isCustomAd(): Boolean {
        return customAd
    }

    /**
     * Appends rather than replaces, so calling it twice doubles the points. Entries that are not a
     * HashMap are skipped. A map such as {w=0.5, h=0.25} gives PointCenter(0.5f, 0.25f, 0f),
     * because a missing "r" becomes 0f, while a missing "w" or "h" throws, and parse turns that
     * into a null result.
     */
    fun setupPoints(listRealPoint: List<*>?) {
        if (listRealPoint == null) {
            return
        }

        for (i in listRealPoint.indices) {
            if (listRealPoint[i] is HashMap<*, *>) {

                val centerX = (listRealPoint[i] as HashMap<*, *>)["w"] as Number?
                val centerY = (listRealPoint[i] as HashMap<*, *>)["h"] as Number?
                val rotate = (listRealPoint[i] as HashMap<*, *>)["r"] as Number?

                val pointCenter = PointCenter(
                    centerX!!.toFloat(),
                    centerY!!.toFloat(),
                    rotate?.toFloat() ?: 0f
                )

                this.points.add(pointCenter)
            }
        }
    }

    fun getRemoteIdentifier(): String? {
        return imageUrl
    }

    fun getThumbUrl(): String? {
        // Falls back to imageUrl only when thumbUrl is null; an empty thumbUrl, the default, is
        // returned as it is.
        return this.thumbUrl ?: this.imageUrl
    }


    fun isPremium(): Boolean {
        // Same as isPremiumCountClick, except that it also becomes false once hasWatched finds
        // true for this imageUrl in AdsDisabledCheck.watched.
        return premium && !AdsDisabledCheck.adsDisabled() && !hasWatched()
    }

    fun isPremiumCountClick(): Boolean {
        return premium && !AdsDisabledCheck.adsDisabled()
    }

    fun hasBorder(): Boolean {
        return border
    }

    fun setIdentifier(identifier: String?) {
        this.identifier = identifier ?: ""
    }

    fun getIdentifier(): String {
        // Joins the type suffix and the id, so two points and id 7 give "_frame_double7"; with no
        // point or more than three points the suffix is empty and only the id remains.
        return getTypeFrame() + id
    }

    fun getLogIdentifier(): String {
        // Uses the stored identifier (the document path for parsed frames) when it is neither null
        // nor empty, otherwise the generated one from getIdentifier.
        return if (!identifier.isNullOrEmpty()) {
            identifier!!
        } else {
            getIdentifier()
        }
    }

    fun getTypeFrame(): String {
        when (points.size) {
            1 -> {
                return "_frame_single"
            }

            2 -> {
                return "_frame_double"
            }

            3 -> {
                return "_frame_triple"
            }

            else -> {
                return ""
            }
        }
    }

    fun getTypeFrames(): String {
        // Plural counterpart of getTypeFrame, used by getSavedEvent; three points give
        // "_frames_triple".
        when (points.size) {
            1 -> {
                return "_frames_single"
            }

            2 -> {
                return "_frames_double"
            }

            3 -> {
                return "_frames_triple"
            }

            else -> {
                return ""
            }
        }
    }

    fun getOpenEvent(): String? {
        // One point gives "open_frame_single"; any count outside 1..3, zero included, returns
        // defaultType, which is null if the defaultType constructor received null.
        return when (points.size) {
            1, 2, 3 -> {
                "open" + getTypeFrame()
            }

            else -> {
                defaultType
            }
        }
    }

    fun getOpenSimilarEvent(): String? {
        return when (points.size) {
            1, 2, 3 -> {
                "open_similar_frame" + getTypeFrame()
            }

            else -> {
                defaultType
            }
        }
    }

    fun getSavedEvent(): String? {
        // Uses the plural suffix, so two points give "saved_photo_frames_double".
        return when (points.size) {
            1, 2, 3 -> {
                "saved_photo" + getTypeFrames()
            }

            else -> {
                defaultType
            }
        }
    }

    fun isSingleFrame(): Boolean {
        return points.size == 1
    }

    /**
     * Reassigns the field defaults; ratio 0.0 sends the unlock dialog sizes to their ratio < 1.0
     * branch, and the empty imageUrl makes isFake return true.
     */
    constructor() {
        this.id = 0
        this.imageUrl = ""
        this.thumbUrl = ""
        this.ratio = 0.0
        this.W = 0
        this.H = 0
        this.premium = false
        this.nativeBanner = false
        this.nativeVerticalBanner = false
        this.customAd = false
        this.border = false

        this.defaultType = ""
        this.identifier = ""
        this.hasWatermark = true
    }

    /**
     * Sets ratio to 1.0 and W and H to 1, so the unlock dialog sizes take their ratio == 1.0
     * branch; the empty imageUrl makes isFake return true.
     */
    constructor(defaultType: String?) {
        this.id = 0
        this.imageUrl = ""
        this.thumbUrl = ""
        this.ratio = 1.0
        this.W = 1
        this.H = 1
        this.premium = false
        this.nativeBanner = false
        this.nativeVerticalBanner = false
        this.customAd = false
        this.border = false

        this.defaultType = defaultType
        this.identifier = ""
        this.hasWatermark = true
    }

    constructor(
        id: Int?,
        imageUrl: String?,
        _thumbUrl: String?,
        ratio: Double,
        _premium: Boolean?,
        W: Int,
        H: Int,
        _identifier: String?,
        _nativeBanner: Boolean?,
        _nativeVerticalBanner: Boolean?,
        _customAd: Boolean?,
        _border: Boolean?
    ) {
        this.id = id
        this.imageUrl = imageUrl
        this.thumbUrl = _thumbUrl
        this.ratio = ratio
        this.W = W
        this.H = H
        // Null Boolean arguments, which Firestore's getBoolean gives for missing keys, become
        // false; id, the URLs and identifier are kept exactly as passed, null included.
        this.premium = _premium ?: false
        this.defaultType = ""
        this.identifier = _identifier
        this.nativeBanner = _nativeBanner ?: false
        this.nativeVerticalBanner = _nativeVerticalBanner ?: false
        this.customAd = _customAd ?: false
        this.border = _border ?: false
        this.hasWatermark = true
    }

    private fun hasWatched(): Boolean {
        // A missing key and a false value both count as not watched.
        return AdsDisabledCheck.watched[imageUrl] != null && AdsDisabledCheck.watched[imageUrl] == true
    }

    fun setHasWatermark(hasWatermark: Boolean) {
        this.hasWatermark = hasWatermark
        // Only a false value changes the shared set: the identifier is added to PendingItems.items
        // and is not removed here, so setting true later does not restore the watermark through
        // hasWatermark.
        if (!hasWatermark) {
            PendingItems.items.add(identifier!!)
        }
    }

    fun hasWatermark(): Boolean {
        // False when the own flag is false, when the identifier is in PendingItems.items (so
        // setHasWatermark(false) on another Frame with the same identifier also turns this one
        // off), when AdsDisabledCheck.adsDisabled() is true, or when the imageUrl was watched.
        return hasWatermark && !PendingItems.items.contains(identifier!!) && !AdsDisabledCheck.adsDisabled() && !hasWatched()
    }

    fun isFake(): Boolean {
        return imageUrl!!.isEmpty()
    }

    fun unlockDialogImageWidth(context: Context): Int {
        return when {
            // Exact comparisons: ratio 0.75 takes the first branch, 1.0 the square one and 1.5 the
            // last; NaN fails both tests and also lands in the last branch.
            this.ratio < 1.0 -> {
                context.getResources().getDimensionPixelSize(R.dimen.w_framerect1)
            }

            this.ratio == 1.0 -> {
                context.getResources().getDimensionPixelSize(R.dimen.w_framesquare)
            }

            else -> {
                context.getResources().getDimensionPixelSize(R.dimen.w_frame_horizontal)
            }
        }
    }

    fun unlockDialogImageHeight(context: Context): Int {
        return when {
            // Uses the same three ratio branches as unlockDialogImageWidth so the two sizes stay
            // paired; the square case returns the same dimension for both.
            this.ratio < 1.0 -> {
                context.getResources().getDimensionPixelSize(R.dimen.h_frame_vertical)
            }

            this.ratio == 1.0 -> {
                context.getResources().getDimensionPixelSize(R.dimen.w_framesquare)
            }

            else -> {
                context.getResources().getDimensionPixelSize(R.dimen.h_frame_horizontal)
            }
        }
    }

    constructor(parcel: Parcel) {
        this.id = 0
        this.imageUrl = ""
        this.thumbUrl = ""
        this.ratio = 0.0
        this.W = 0
        this.H = 0
        this.premium = false
        this.nativeBanner = false
        this.nativeVerticalBanner = false
        this.customAd = false
        this.border = false

        this.defaultType = ""
        this.identifier = ""
        hasWatermark = true

        // Reads must follow the exact order of writeToParcel. Every default assigned above is
        // overwritten here, so the defaults matter only if a read is removed.
        this.points = parcel.createTypedArrayList(PointCenter.CREATOR)!!
        // A zero flag byte marks a null id
        if (parcel.readByte().toInt() == 0) {
            id = null
        } else {
            id = parcel.readInt()
        }
        imageUrl = parcel.readString()
        thumbUrl = parcel.readString()
        ratio = parcel.readDouble()
        W = parcel.readInt()
        H = parcel.readInt()
        premium = parcel.readByte().toInt() != 0
        nativeBanner = parcel.readByte().toInt() != 0
        nativeVerticalBanner = parcel.readByte().toInt() != 0
        customAd = parcel.readByte().toInt() != 0
        border = parcel.readByte().toInt() != 0

        defaultType = parcel.readString()
        identifier = parcel.readString()
        hasWatermark = parcel.readByte().toInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(points)
        // A flag byte comes before the id so that a null id survives the round trip; the Parcel
        // constructor checks that byte before it reads the int.
        if (id == null) {
            dest.writeByte(0.toByte())
        } else {
            dest.writeByte(1.toByte())
            dest.writeInt(id!!)
        }
        dest.writeString(imageUrl)
        dest.writeString(thumbUrl)
        dest.writeDouble(ratio)
        dest.writeInt(W)
        dest.writeInt(H)
        dest.writeByte(if (premium) 1.toByte() else 0.toByte())
        dest.writeByte(if (nativeBanner) 1.toByte() else 0.toByte())
        dest.writeByte(if (nativeVerticalBanner) 1.toByte() else 0.toByte())
        dest.writeByte(if (customAd) 1.toByte() else 0.toByte())
        dest.writeByte(if (border) 1.toByte() else 0.toByte())


        dest.writeString(defaultType)
        dest.writeString(identifier)
        dest.writeByte(if (hasWatermark) 1.toByte() else 0.toByte())
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Frame> = object : Parcelable.Creator<Frame> {
            override fun createFromParcel(source: Parcel): Frame {
                return Frame(source)
            }

            override fun newArray(size: Int): Array<Frame?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun parse(document: DocumentSnapshot): Frame? {
            return try {
                // A missing or non-Long id throws here, and Math.toIntExact throws for values
                // outside the Int range; these failures, like the !! on ratio, W and H below, are
                // caught and give null instead of a partly built frame.
                val id = document["id"] as Long
                val idInt = Math.toIntExact(id)

                val imageUrl = document.get("imageUrl", String::class.java)
                val thumbUrl = document.get("thumbUrl", String::class.java)
                val ratio: Double? = document.get("ratio", Number::class.java)?.toDouble()
                val premium = document.getBoolean("premium")
                val nativeBanner = document.getBoolean("nativeBanner")
                val nativeVerticalBanner = document.getBoolean("nativeVerticalBanner")
                val customAd = document.getBoolean("customAd")
                val border = document.getBoolean("border")

                val listRealPoint = document["points"] as ArrayList<*>?

                val H = document.get("H", Number::class.java)?.toLong()
                // W and H accept any numeric Firestore type; toInt truncates values beyond the Int
                // range instead of failing.
                val W = document.get("W", Number::class.java)?.toLong()
                // The document path becomes the identifier used by getLogIdentifier and the
                // watermark checks.
                val identifier = document.reference.path

                val frame = Frame(idInt, imageUrl, thumbUrl, ratio!!, premium, W!!.toInt(), H!!.toInt(), identifier, nativeBanner, nativeVerticalBanner, customAd, border)
                // Points are added after construction, so every suffix and event name depends on
                // this call.
                frame.setupPoints(listRealPoint)

                frame
            } catch (e: Exception) {
                null
            }
        }
    }

}
