/*
 * Holds one untyped value whose meaning depends on the constructor, and exposes many unrelated
 * operations that each cast that value to the type they need: a pointer-sample buffer, a list of
 * suspended requests, a depth-sorted node set, a profile store, a magnifier, a view and others.
 * The profile-store methods form one flow. createClient builds a per-profile API client,
 * fetchProfile, loadKeyAndRegister and registerClient walk registration, and deleteDevice and
 * removeProfile tear a profile down. Every Core.profiles call turns any thrown error into a JSON
 * object with an "err" key, so callers only read "ok". Calling a method whose expected type does
 * not match the held value fails with a ClassCastException.
 */
package unnamed

import android.content.SharedPreferences
import android.graphics.Region
import android.os.Build
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputMethodManager
import android.widget.Magnifier

import androidx.profileinstaller.ProfileInstallReceiver

import app.vpn.mobile.core.Core

import java.io.File
import java.util.Arrays
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReadWriteLock

import kotlin.coroutines.coroutineContext

import org.json.JSONException
import org.json.JSONObject

class MultiWrapper : Installer, SuspendFunction, Handle, Listener {
    /**
     * Records the kind chosen by the constructor; of the shown methods only toString reads it,
     * returning the node set's text when it is 8.
     */
    @JvmField
    val kind: Int

    /**
     * Its type depends on the constructor; each method casts it to the type it needs, and
     * runAndWatch replaces it and treats null as disposed.
     */
    @JvmField
    var value: Any?

    constructor(i: Int, obj: Any?) {
        kind = i
        value = obj
    }

    /**
     * On API 30 and above the view goes into a ViewWrapper with its view field set; below that it
     * is wrapped in another MultiWrapper of kind 26. Either way this wrapper gets kind 27.
     */
    constructor(f: View) {
        kind = 27
        value = if (Build.VERSION.SDK_INT >= 30) {
            val y = ViewWrapper(26, f)
            y.view = f
            y
        } else {
            MultiWrapper(26, f)
        }
    }

    constructor(tp: MeasureCallback) {
        kind = 28
        value = CallbackHolder(Defaults.defaultValue, tp)
    }

    /**
     * Builds a fresh value for the given kind; any kind not listed gets a RequestList with room
     * for 16 requests.
     */
    constructor(i: Int) {
        kind = i
        when (i) {
            8 -> {
                value = NodeTreeSet(ApiResult.nodeComparator)
            }
            22 -> {
                value = StateFactory.create(false)
            }
            16 -> {
                value = ColumnBuffer(9)
            }
            13 -> {
                val zc = ValuesStore()
                // A store is entered at most once: onEnter runs and entered is set only when it is
                // not disposed, and a second entry throws.
                if (!zc.disposed) {
                    if (zc.entered) {
                        error("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    zc.onEnter()
                    zc.entered = true
                }
                value = zc
            }
            18 -> {
                value = ProfileBuffer()
            }
            14 -> {
                value = CopyOnWriteArrayList<Any?>()
                HashMap<Any?, Any?>()
            }
            23 -> {
                value = Region()
            }
            else -> {
                value = RequestList(arrayOfNulls<Request>(16))
            }
        }
    }

    constructor(i: Int, flag: Boolean) {
        kind = i
        value = null
    }

    /**
     * Turns the incoming entries into EntryRecords keyed by id, pairing each with the previous
     * sample for the same id kept in the ProfileBuffer. The previous time, position (converted by
     * g.toLocal from screen coordinates) and down flag come from the stored PointerRecord. With
     * none stored, the entry's own time and position are used and the previous down is false. The
     * buffer is then updated so the next call sees this sample.
     */
    fun updateEntries(q: AccountRepository, g: ColorFormatter): AccountRepository {
        val f = value as ProfileBuffer
        val f2 = q.payload

        val qb = ProfileBuffer((f2 as List<*>).size)
        val size = (f2 as List<*>).size
        for (i in 0 until size) {
            val wp = f2.get(i) as Entry
            val a = wp.id
            // Keys are kept sorted, so a binary search gives the slot; a negative result or a slot
            // marked DELETED means there is no earlier sample.
            val x = ArrayUtils.binarySearch(f.keys, f.size, a)

            val vp: Any? = if (x < 0 || f.values[x] === Markers.DELETED) {
                null
            } else {
                f.values[x]
            }
            val l: Long
            val a2: Long
            val allInstalledFlag: Boolean
            if (vp == null) {
                l = wp.time
                a2 = wp.position
                allInstalledFlag = false
            } else {
                val vp2 = vp as PointerRecord
                val l3 = vp2.time
                val z = vp2.down
                val cl = g.toLocal(vp2.screenPosition)
                l = l3
                a2 = cl
                allInstalledFlag = z
            }
            val a3 = wp.id
            qb.put(
                a3,
                EntryRecord(
                    a3,
                    wp.time,
                    wp.position,
                    wp.down,
                    wp.pressure,
                    l,
                    a2,
                    allInstalledFlag,
                    wp.consumed,
                    wp.type,
                    wp.history,
                    wp.scrollDelta,
                    wp.originalPosition,
                    wp.classification
                )
            )
            // Only entries still down are remembered; for example, id 3 going up is removed, so
            // its next down starts with no previous sample.
            if (wp.down) {
                f.put(a, PointerRecord(wp.time, wp.screenPosition, wp.down))
            } else {
                f.remove(a)
            }
        }
        return AccountRepository(10, qb, q)
    }

    override fun toString(): String {
        if (kind != 8) {
            return super.toString()
        }
        return (value as NodeTreeSet).toString()
    }

    /**
     * Stores a LongBuffer holding a copy of g, or an empty buffer when g is null; later changes to
     * g do not reach the buffer.
     */
    constructor(g: LongArray?) {
        kind = 25
        val yf: LongBuffer

        if (g != null) {
            val g2 = Arrays.copyOf(g, g.size)
            yf = LongBuffer(g2.size)
            // append the copied values at the end of the buffer, growing it if needed
            val b = yf.size
            if (b < 0) {
                throw IndexOutOfBoundsException("")
            }
            if (g2.size != 0) {
                val i = g2.size + b
                val a = yf.content
                // Grows to the larger of the needed length and one and a half times the old one:
                // old length 4 needing 5 becomes 6.
                if (a.size < i) {
                    yf.content = Arrays.copyOf(a, Math.max(i, a.size * 3 / 2))
                }
                val a1 = yf.content
                val b1 = yf.size
                if (b != b1) {
                    a1.copyInto(a1, g2.size + b, b, b1)
                }
                g2.copyInto(a1, b, 0, g2.size)
                yf.size += g2.size
            }
        } else {
            yf = LongBuffer()
        }
        value = yf
    }

    companion object {
        @JvmStatic
        fun deviceModelName(): String {
            // A null model falls back to "Android"; the result is trimmed and cut to 64
            // characters, and a blank model also yields "Android".
            val s = (Build.MODEL ?: "Android").trim().take(64)
            if (s.isEmpty()) {
                return "Android"
            }
            return s
        }

        @JvmStatic
        fun parseResult(obj: JSONObject): ErrorInfo {
            // optString yields an empty string for a missing key, so absent fields become empty
            // strings rather than nulls.
            val err = Objects.requireNonNull(obj.optString("err"))
            val id = Objects.requireNonNull(obj.optString("id"))
            return ErrorInfo(err, id, Objects.requireNonNull(obj.optString("label")))
        }

        @JvmStatic
        fun resolveWorkspace(s: String): String {
            val obj = JSONObject().put("server", s).put("base", "service.example")

            var i: Any?
            try {
                val s2 = obj.toString()
                val s3 = Core.profiles("workspace_word", s2)
                i = JSONObject(s3)
            } catch (th: Throwable) {
                i = ResultChecks.createFailure(th)
            }
            if (ResultChecks.exceptionOrNull(i) != null) {
                i = JSONObject().put("err", "core")
            }
            return (i as JSONObject).optString("ok", s.removePrefix("https://"))
        }
    }

    /**
     * Deletes profile s locally and from the core's book. Whether s is the current profile is read
     * first, so that wanting a connection is switched off at the end only for the current one. The
     * book returned under "ok" replaces the saved one; if the core fails, the saved book is left
     * as it was.
     */
    @Throws(JSONException::class)
    fun removeProfile(s: String) {
        val f = value as ProfileStore
        val equals = s == f.getCurrentId()
        (f.sessionFile(s).g as File).delete()
        (f.vpnKeyFile(s).g as File).delete()
        (f.first as SharedPreferences).edit().remove("profile-" + s).apply()
        var i: Any?

        val obj = JSONObject().put("book", f.readBook()).put("id", s)
        try {
            val s2 = obj.toString()
            val s3 = Core.profiles("remove", s2)
            i = JSONObject(s3)
        } catch (th: Throwable) {
            i = ResultChecks.createFailure(th)
        }

        if (ResultChecks.exceptionOrNull(i) != null) {
            i = JSONObject().put("err", "core")
        }
        val optJSONObject = (i as JSONObject).optJSONObject("ok")
        if (optJSONObject != null) {
            f.saveBook(optJSONObject)
        }
        if (equals) {
            f.setWantOn(false)
        }
    }

    /**
     * Packs width into the high 32 bits and height into the low 32: width 100 and height 48 give
     * (100 shl 32) or 48.
     */
    fun getMagnifierSize(): Long {
        val f = value as Magnifier
        val magnifierSize = (f.width.toLong() shl 32) or (f.height.toLong() and 0xFFFFFFFFL)
        return magnifierSize
    }

    /**
     * Continuations are copied out first so the cancel loop reads a fixed array even if cancelling
     * changes the list; afterwards the list must be empty or this throws.
     */
    fun cancelRequests(e: CancellationException) {
        val f = value as RequestList
        val i = f.size
        val ow = arrayOfNulls<PendingCall>(i)
        for (i2 in 0 until i) {
            val request = f.content[i2] as Request
            ow[i2] = request.continuation
        }
        var i3 = 0
        while (i3 < i) {
            ow[i3]!!.cancel(e)
            i3++
        }
        if (f.size == 0) {
            return
        }
        error("uncancelled requests present")
    }

    /**
     * Fetches the current profile's client data. An ApiError result's body goes to registerClient,
     * a "not_registered" kind triggers loadKeyAndRegister, and every other result is mapped
     * through handleResponseError and wrapped.
     */
    fun fetchProfile(): AccountLoadStep {
        val f = value as ProfileStore
        val s = f.getCurrentId()
        val mj = createClient(s).request("GET", "/v1/client/profile", null, true)
        if (mj is ApiError) {
            return registerClient(s, mj.body)
        }
        if (mj is ApiErrorWithKind) {
            return if (mj.kind == "not_registered") {
                loadKeyAndRegister(s)
            } else {
                ResultWrapper(handleResponseError(mj, s))
            }
        }
        return ResultWrapper(handleResponseError(mj, s))
    }

    /**
     * Copies the rect's four edges into the held Region.
     */
    fun setRegion(l: SiteRect) {
        (value as Region).set(l.left, l.top, l.right, l.bottom)
    }

    fun focusInputView() {
        val e = value as View?
        if (e != null) {
            var f: View? = null
            // An editable view takes focus directly; otherwise the view already holding focus in
            // the window is used, then the root's content view.
            if (e.isInEditMode || e.onCheckIsTextEditor()) {
                e.requestFocus()
                f = e
            } else {
                f = e.rootView.findFocus()
            }

            if (f == null) {
                f = e.rootView.findViewById<View>(android.R.id.content)
            }

            // Focus is requested again in a posted runnable, and only while the window has focus.
            if (f != null && f.hasWindowFocus()) {
                f.post { f?.requestFocus() }
            }
        }
    }

    /**
     * The scope is released in finally, so it is freed whether the block returns, throws or is
     * cancelled.
     */
    override suspend fun invokeSuspend(gw: Scope) {
        val ovScope = OvScope(gw, coroutineContext)
        try {
            (value as SuspendBlock).run(ovScope)
        } finally {
            ovScope.release()
        }
    }

    /**
     * Returns a state that turns usable once the account context is ready; a load state of 1
     * returns an already-true holder without locking.
     */
    fun awaitReady(): MutableState {
        val cu = AccountContext.get()!!
        if (cu.loadState() == 1) {

            return ReadyHolder(true)
        }

        val sm = StateFactory.create(false)
        val mo = Waiter(sm, this)
        val readWriteLock = cu.lock as ReadWriteLock
        // The state read and the choice between posting and queuing happen under the write lock,
        // so they are not interleaved with others taking that lock.
        readWriteLock.writeLock().lock()
        try {
            val i = cu.state
            // States 1 and 2 are delivered at once through the handler with a Notifier for this
            // waiter; any other state queues it in callbacks.
            if (i == 1 || i == 2) {
                val handler = cu.handler
                val bh = Notifier(Arrays.asList(mo), cu.state, null)
                handler.post(bh)
            } else {
                cu.callbacks.add(mo)
            }
        } finally {
            val readWriteLock2 = cu.lock as ReadWriteLock
            readWriteLock2.writeLock().unlock()
        }

        return sm
    }

    fun moveTo(f: Float, f2: Float) {
        (value as ProfileStore).drawTransform().translate(f, f2)
    }

    /**
     * Forwards to AutofillManager, where i is the virtual child id inside view.
     */
    fun notifyVisibility(view: View, i: Int, z: Boolean) {
        (value as AutofillManager).notifyViewVisibilityChanged(view, i, z)
    }

    /**
     * Shrinks the stored size by the given insets and shifts drawing by (f, f2). A current size of
     * 100 by 80 with f = 10, f3 = 5, f2 = 4 and f4 = 6 becomes 85 by 70. A negative width or
     * height throws before the size or transform is changed.
     */
    fun updateSelectionBounds(
            f: Float,
            f2: Float,
            f3: Float,
            f4: Float
    ) {
        val f5 = value as ProfileStore
        val vf = f5.drawTransform()
        val y = f5.currentSize()
        val intBits = java.lang.Float.intBitsToFloat((y shr 32).toInt()) - (f3 + f)
        val intBits2 = (y and 0xFFFFFFFFL).toInt()
        val f6 = java.lang.Float.intBitsToFloat(intBits2) - (f4 + f2)

        val l = (java.lang.Float.floatToRawIntBits(f6).toLong())
        // Repacks width in the high 32 bits and height in the low 32, matching how currentSize was
        // read.
        val l2 = (java.lang.Float.floatToRawIntBits(intBits).toLong() shl 32) or (l and 0xFFFFFFFFL)

        if (!(java.lang.Float.intBitsToFloat((l2 shr 32).toInt()) >= 0.0f && java.lang.Float.intBitsToFloat((l2 and 0xFFFFFFFFL).toInt()) >= 0.0f)) {
            error("Width and height must be greater than or equal to zero")
        }
        f5.setSize(l2)
        vf.translate(f, f2)
    }

    fun flush() {
        value as Flushable
    }

    /**
     * Unpacks the supplied offset (x high, y low), adds it to the rect's left and top, then lets
     * alignPosition place each axis using the matching halves of l2 and l3. Only the horizontal
     * axis follows the layout direction; the vertical one always passes true. The result packs x
     * in the high 32 bits and y in the low 32.
     */
    override fun calculateHandlePosition(
            l: SiteRect,
            l3: Long,
            w: Direction,
            l2: Long
    ): Long {
        val a = ((value as ValueSupplier).get() as OffsetHolder).packedValue
        val intBits = (a shr 32).toInt()
        val g = ApiResult.alignPosition(
                l.left + intBits,
                (l2 shr 32).toInt(),
                (l3 shr 32).toInt(),
                w == Direction.Ltr
        )
        val intBits2 = (a and 0xFFFFFFFFL).toInt()
        val g2 = ApiResult.alignPosition(
                l.top + intBits2,
                (l2 and 0xFFFFFFFFL).toInt(),
                (l3 and 0xFFFFFFFFL).toInt(),
                true
        )
        return (g2.toLong() and 0xFFFFFFFFL) or (g.toLong() shl 32)
    }

    override fun logDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Codes without a name, such as 9, log an empty string. Codes 6, 7 and 8 are logged as errors
     * with obj as the throwable, all others as debug messages. The receiver gets the code in every
     * case.
     */
    override fun onInstallResult(i: Int, obj: Any?) {
        var resultName = ""
        when (i) {
            1 -> resultName = "RESULT_INSTALL_SUCCESS"
            2 -> resultName = "RESULT_ALREADY_INSTALLED"
            3 -> resultName = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> resultName = "RESULT_NOT_WRITABLE"
            5 -> resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> resultName = "RESULT_IO_EXCEPTION"
            8 -> resultName = "RESULT_PARSE_EXCEPTION"
            10 -> resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }

        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", resultName)
        } else {
            Log.e("ProfileInstaller", resultName, obj as Throwable?)
        }

        (value as ProfileInstallReceiver).setResultCode(i)
    }

    /**
     * Hides the soft keyboard for the view's window; a null value does nothing.
     */
    fun hideKeyboard() {
        val f = value as View?
        if (f != null) {
            val inputMethodManager =
                    f.context.getSystemService("input_method") as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(f.windowToken, 0)
        }
    }

    /**
     * Stores the "client" object from obj as profile s's data and queues a ClientUpdater for it,
     * returning the shared loaded step that deleteDevice compares against. Without a "client"
     * object it reports a profile error and stores nothing.
     */
    fun registerClient(s: String, obj: JSONObject): AccountLoadStep {
        val f = value as ProfileStore
        val optJSONObject = obj.optJSONObject("client")
                ?: return ResultWrapper(ErrorPayload(ProfileKind.PROFILE))
        val s2 = optJSONObject.toString()
        f.setProfileData(s, s2)
        f.updateProfile(
                s,
                ClientUpdater(2, optJSONObject, this)
        )
        return AccountLoadedStep.instance
    }

    /**
     * Reads a float x from the high 32 bits of l and a float y from the low 32, and shows the
     * magnifier there.
     */
    fun showMagnifier(l: Long, l2: Long) {
        val f = value as Magnifier

        val intBits = (l shr 32).toInt()
        val x = java.lang.Float.intBitsToFloat(intBits)
        val y = java.lang.Float.intBitsToFloat((l and 0xFFFFFFFFL).toInt())
        f.show(x, y)
    }

    /**
     * Only attached nodes may be removed; otherwise this throws before the set is touched.
     */
    fun removeNode(l: Node): Boolean {
        if (!l.isAttached) {
            error("DepthSortedSet.remove called on an unattached node")
        }
        return (value as NodeTreeSet).remove(l)
    }

    /**
     * Resumes every queued continuation with Unit in list order, then empties the list. For an
     * empty list the range's last is below its first, so the loop is skipped.
     */
    fun disposeAll() {
        val f = value as RequestList
        val range = 0 until f.size
        var i = range.first
        val i2 = range.last
        if (i <= i2) {
            while (true) {
                val request = f.content[i] as Request
                request.continuation.resume(Unit)
                if (i == i2) {
                    break
                }
                i++
            }
        }
        f.clear()
    }

    /**
     * Registers this device under profile s with its public key and the device model name. A
     * failure to read the key gives a NO_KEY error without calling the server. An ApiError reply's
     * body continues in registerClient; anything else is mapped by handleResponseError.
     */
    fun loadKeyAndRegister(s: String): AccountLoadStep {
        val i: Any?
        i = try {
            (value as ProfileStore).getPublicKey(s)
        } catch (th: Throwable) {
            ResultChecks.createFailure(th)
        }


        if (ResultChecks.exceptionOrNull(i) == null) {
            val s2 = i as String
            val f2 = createClient(s).register(deviceModelName(), s2)
            if (f2 is ApiError) {
                return registerClient(s, f2.body)
            }
            return ResultWrapper(handleResponseError(f2, s))
        }
        return ResultWrapper(ErrorPayload(ProfileKind.NO_KEY))
    }

    /**
     * Only attached nodes may be added; otherwise this throws before the set is touched.
     */
    fun addNode(l: Node) {
        if (!l.isAttached) {
            error("DepthSortedSet.add called on an unattached node")
        }
        (value as NodeTreeSet).add(l)
    }

    /**
     * Runs bz inside a snapshot observed for channel cg and returns its value. A SingleTracker
     * already bound to another channel is first promoted to a MultiTracker that carries over each
     * of its subscriptions. The old tracker is then disposed and replaced.
     */
    fun runAndWatch(cg: Key, bz: ValueSupplier): Any? {
        if (this.value == null) {
            error("Called runAndWatch on a manager that has been disposed of")
        }
        val f = this.value as Tracker

        if (f is SingleTracker) {
            val d2 = f as SingleTracker
            if (d2.channel != null && d2.channel != cg) {
                val qf = MultiTracker()
                val f3 = d2.channel
                if (f3 == null) {
                    error("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val e3 = d2.scopes
                val c = qf.subscriptions
                // With no scope set, the single scope is copied; otherwise each occupied slot of
                // the set is copied, with one metadata word covering eight slots.
                if (e3 == null) {
                    val b = d2.scope
                    c.add(Subscription(b, f3))
                } else {
                    val b = e3.elements
                    val a = e3.metadata
                    val i = a.size - 2
                    if (i >= 0) {
                        var i2 = 0
                        while (true) {
                            var l = a[i2]
                            // a metadata byte below 0x80 marks an occupied slot; skip groups with none
                            if ((l.inv() shl 7) and l and -9187201950435737472L != -9187201950435737472L) {
                                // Groups before the last scan 8 slots. For the last, i2 - i is 0,
                                // its inverse is -1 and the shift gives 1, so 7 slots are scanned
                                // and the loop ends.
                                val i3 = 8 - ((i2 - i).inv() ushr 31)
                                for (i5 in 0 until i3) {
                                    if ((l and 255L) < 128L) {
                                        val b3 = b[(i2 shl 3) + i5]
                                        c.add(Subscription(b3, f3))
                                    }
                                    l = l shr 8
                                }
                                if (i3 != 8) {
                                    break
                                }
                            }
                            if (i2 == i) {
                                break
                            }
                            i2++
                        }
                    }
                }
                qf.start()
                d2.dispose()
                this.value = qf
            }
        }
        val f2 = this.value as Tracker
        val mz = f2.observerFor(cg)
        // The observer is attached to a snapshot entered around bz.get so that reads made there
        // are reported for cg. The previous snapshot is restored and the observing one disposed
        // even when get throws.
        val b = SnapshotManager.current().withObserver(mz)
        f2.begin(cg)
        val i7: Any?
        try {
            val b2 = b.enter()
            try {
                i7 = bz.get()
            } finally {
                SnapshotHandle.restore(b2)
            }
        } finally {
            b.dispose()
        }
        f2.end()
        return i7
    }

    // The saved session token of profile s: what the client from createClient(s) signs its calls with.
    fun sessionToken(s: String): String? = (value as ProfileStore).loadSession(s)

    /**
     * Builds an API client for profile s from its stored "server" value, or with an empty server
     * when the profile is missing; the EffectFactory ties it back to this wrapper and s.
     */
    fun createClient(s: String): AccountRepository {
        val obj = (value as ProfileStore).findProfile(s)
        val optString = obj?.optString("server")
        return AccountRepository(3, optString ?: "", EffectFactory(0, this, s))
    }

    /**
     * Scales by (f, f3) around the pivot unpacked from l (x high, y low) by translating to the
     * pivot, scaling and translating back. With pivot (10, 20) and scale 2, (10, 20) stays fixed
     * and (11, 20) moves to (12, 20).
     */
    fun transformOffset(f: Float, f3: Float, l: Long) {
        val vf = (value as ProfileStore).drawTransform()
        val intBits = (l shr 32).toInt()
        val f4 = java.lang.Float.intBitsToFloat(intBits)
        val intBits2 = (l and 0xFFFFFFFFL).toInt()
        val f5 = java.lang.Float.intBitsToFloat(intBits2)
        vf.translate(f4, f5)
        vf.scale(f, f3)
        vf.translate(-java.lang.Float.intBitsToFloat(intBits), -java.lang.Float.intBitsToFloat(intBits2))
    }

    /**
     * Asks the server to remove this device for profile s and lets the core choose the next step
     * from the reply's status and kind. z allows one retry: for "register_then_delete" it
     * registers and calls itself with z false, so at most two delete requests are sent.
     */
    @Throws(JSONException::class)
    fun deleteDevice(s: String, z: Boolean): DeleteOutcome {
        val q = createClient(s)
        val mj = q.request("DELETE", "/v1/client/device", null, true)
        val gm: Pair<Int?, String>
        if (mj is ApiError) {
            val integerVal = mj.status
            gm = Pair(integerVal, "")
        } else if (mj is ApiErrorWithKind) {
            val integerVal2 = mj.status
            gm = Pair(integerVal2, mj.kind)
        } else {
            gm = Pair(null, "")
        }

        // A missing status is sent as JSON null, so the key is still present.
        val obj2: Any = gm.first ?: JSONObject.NULL
        val f2 = gm.second
        val obj = JSONObject().put("status", obj2).put("kind", f2)
        var i: Any?

        try {
            val s3 = obj.toString()
            val s4 = Core.profiles("after_delete", s3)
            i = JSONObject(s4)
        } catch (th: Throwable) {
            i = ResultChecks.createFailure(th)
        }

        if (ResultChecks.exceptionOrNull(i) != null) {
            i = JSONObject().put("err", "core")
        }

        val r = (i as JSONObject).optJSONObject("ok")
                ?: JSONObject()
        val optString = r.optString("next")
        if (optString != null) {
            // Each hash case is confirmed by an equality check before acting; any other value
            // falls through to the final LinkAction.
            when (optString.hashCode()) {
                -1268784659 -> if (optString == "forget") {
                    return ConnectedAction.instance
                }
                -647021967 -> if (optString == "register_then_delete") {
                    // Retries only when registration returned the shared loaded step; otherwise
                    // the link action carries no error.
                    return if (z && loadKeyAndRegister(s) == AccountLoadedStep.instance) {
                        deleteDevice(s, false)
                    } else LinkAction(
                            null
                    )
                }
                900540833 -> if (optString == "ask_password") {
                    (value as ProfileStore).saveSession(s, null)
                    return EditAction.instance
                }
            }
        }
        // An "unreachable" flag from the core drops the error; otherwise the original reply is
        // mapped through handleResponseError for s.
        return LinkAction(if (r.optBoolean("unreachable")) null else handleResponseError(mj, s))
    }

    /**
     * A "bad_credentials" reply for an s with no dot or colon is reported as "ws_or_credentials".
     * Every other case is mapped with an empty profile id, so handleResponseError changes no
     * stored profile.
     */
    fun mapError(mj: ApiResult, s: String): ErrorState? {
        if (mj is ApiErrorWithKind && mj.kind == "bad_credentials" && !s.contains('.') && !s.contains(':')
        ) {
            return CustomProfileType("ws_or_credentials", "", null)
        }
        return handleResponseError(mj, "")
    }

    /**
     * Maps a reply to an error state, first updating the profile when the reply has a kind and the
     * profile id is non-empty. "signed_out" clears the session, and "must_change_password" queues
     * MultiAction(0). "pc_removed" deletes the key file, queues MultiAction(12) and clears session
     * and data. The core then names a new state for the kind, applied only when it is non-empty
     * and not "null". Results of any other type raise NoWhenBranchMatchedException.
     */
    fun handleResponseError(mj: ApiResult, s: String): ErrorState? {
        val f = value as ProfileStore
        if (mj is ApiErrorWithKind) {
            val s2 = mj.kind
            var str: String? = null
            if (s.isNotEmpty()) {
                when (s2.hashCode()) {
                    -979542101 -> if (s2 == "signed_out") {
                        f.saveSession(s, null)
                    }
                    -180063212 -> if (s2 == "must_change_password") {
                        f.updateProfile(
                                s,
                                MultiAction(0)
                        )
                    }
                    71051796 -> if (s2 == "pc_removed") {
                        val f6 = f.vpnKeyFile(s)
                        (f6.g as File).delete()
                        f.updateProfile(s, MultiAction(12))
                        f.saveSession(s, null)
                        f.setProfileData(s, "")
                    }
                }
                val obj = JSONObject().put("kind", s2)
                var i2: Any?
                try {
                    val s3 = obj.toString()
                    val s4 = Core.profiles("state_after", s3)
                    i2 = JSONObject(s4)
                } catch (th: Throwable) {
                    i2 = ResultChecks.createFailure(th)
                }
                if (ResultChecks.exceptionOrNull(i2) != null) {
                    i2 = JSONObject().put("err", "core")
                }
                val s4 = (i2 as JSONObject).optString("ok")
                if (!s4.isNullOrEmpty() && s4 != "null") {
                    str = s4
                }
                if (str != null) {
                    f.updateProfile(s, ProfileStateUpdate(0, str))
                }
            }
            return CustomProfileType(mj.kind, mj.message, mj.code)
        } else if (mj is ApiErrorUnreachable) {
            return ErrorPayload(ProfileKind.UNREACHABLE, mj.reason)
        } else if (mj is ApiErrorTls) {
            return ErrorPayload(ProfileKind.TLS)
        } else if (mj is ApiError) {
            return ErrorPayload(ProfileKind.PROFILE)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

}
