/*
 * Holds a mix of static helpers and interface implementations. The static helpers build compact
 * lists, pad an AnimatorSet to its longest child, call into a WebView page's omidBridge object,
 * and start a service connection that hands back a Future right away. They also launch ad click
 * intents and turn request settings into an ad request object. Several static fields hold shared
 * instances, each typed as one of the implemented interfaces. launchAdIntent either reuses or
 * assembles an Intent and, unless it rejects the data, passes it to launchIntent, which reports
 * the outcome to optional listeners.
 */
package app.ads;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.ads.mediation.admob.AdMobAdapter;

import app.locale.an;
import app.locale.bi2;
import app.locale.bj;
import app.locale.ci2;
import app.locale.cj;
import app.locale.cy0;
import app.locale.d00;
import app.locale.d82;
import app.locale.dd0;
import app.locale.dj;
import app.locale.fl2;
import app.locale.fq;
import app.locale.fr0;
import app.locale.gi2;
import app.locale.kq;
import app.locale.lj0;
import app.locale.nr;
import app.locale.ob_2;
import app.locale.pk2;
import app.locale.qb_2;
import app.locale.qi2;
import app.locale.rc_2;
import app.locale.ri2;
import app.locale.sj2;
import app.locale.sk2;
import app.locale.sr;
import app.locale.ti;
import app.locale.ui;
import app.locale.v41;
import app.locale.v52;
import app.locale.wn;
import app.locale.xi;
import app.locale.xn;
import app.locale.ym;
import app.locale.z80;
import app.locale.zi;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import l7.na_2;

import org.json.JSONException;
import org.json.JSONObject;

public class AdHelper implements e9.j_2, qb_2, v52, gi2, fr0, d00, d82, fl2, e9.b0_2, p7.d1_2 {
   /**
    * Each shared instance is a plain AdHelper typed as one interface; the class has no instance
    * fields, so all of them behave alike.
    */
   public static final e9.j_2 executorSupplier = new AdHelper();
   public static final AdHelper defaultInstance = new AdHelper();
   public static final gi2 futureFactory = new AdHelper();
   public static final lj0 defaultDelegate = new lj0(0);
   public static final fr0 defaultConverter = new AdHelper();
   public static final AdHelper defaultHelper = new AdHelper();

   /**
    * Throws ClassCastException if obj is not an i6.n_2.
    */
   @Override
   public void a(Object obj) {
      ((i6.n_2)obj).m0();
   }

   /**
    * A non-empty varargs array is wrapped by Arrays.asList, giving a fixed-size list backed by
    * that array; no arguments yields the value in pc.h_2.a instead of a new list.
    */
   public static final List listOf(Object... elements) {
      List list;
      if (elements.length > 0) {
         list = Arrays.asList(elements);
         cy0.g(list, "asList(this)");
      } else {
         list = pc.h_2.a;
      }
      return list;
   }

   /**
    * Collections.singletonList gives an immutable one-element list and accepts a null element.
    */
   public static final List singletonListOf(Object element) {
      List singletonList = Collections.singletonList(element);
      cy0.g(singletonList, "singletonList(element)");
      return singletonList;
   }

   /**
    * Picks a form by size: 0 gives pc.h_2.a, 1 gives a new singleton of the first element (later
    * changes to the input don't show), and 2 or more returns the input list itself, not a copy.
    */
   public static final List compactList(List list) {
      List result;
      switch(list.size()) {
         case 0:
            result = pc.h_2.a;
            break;
         case 1:
            result = singletonListOf(list.get(0));
            break;
         default:
            result = list;
      }

      return result;
   }

   // Adds an empty animator spanning the longest animation so the set lasts that long.
   public static void playTogetherPadded(AnimatorSet set, List animators) {
      // Each animator's span is start delay plus duration, e.g. (delay 100, duration 300) and
      // (delay 0, duration 350) give max(400, 350) = 400 ms of padding; an empty list gives 0.
      int size = animators.size();
      long totalDuration = 0L;

      for(int i = 0; i < size; i++) {
         Animator animator = (Animator)animators.get(i);
         long startDelay = animator.getStartDelay();
         totalDuration = Math.max(totalDuration, animator.getDuration() + startDelay);
      }

      Animator padding = ValueAnimator.ofInt(0, 0);
      padding.setDuration(totalDuration);
      // Inserting at index 0 changes the caller's list, so it must support add; a list from listOf
      // or singletonListOf would throw UnsupportedOperationException.
      animators.add(0, padding);
      set.playTogether(animators);
   }

   public static final void throwIndexOverflow() {
      throw new ArithmeticException("Index overflow has happened.");
   }

   /**
    * Builds a javascript: URL that calls omidBridge only when the page defines window.omidBridge.
    * For call "init" with args ("a", null, 5) the URL reads javascript:
    * if(window.omidBridge!==undefined){omidBridge.init("a","",5)}. Null becomes an empty string
    * literal, a String starting with '{' is inserted raw as an object literal, other Strings are
    * wrapped in double quotes as they are, and other objects use their toString.
    */
   public static final void callOmidBridge(WebView webView, String javaScriptCall, Object... args) {
      if (webView != null) {
         StringBuilder urlBuilder = new StringBuilder(128);
         urlBuilder.append("javascript: if(window.omidBridge!==undefined){omidBridge.");
         urlBuilder.append(javaScriptCall);
         urlBuilder.append("(");
         int length = args.length;
         if (length > 0) {
            for(int i = 0; i < length; ++i) {
               Object arg = args[i];
               if (arg == null) {
                  urlBuilder.append("\"\"");
               } else if (arg instanceof String) {
                  String text = arg.toString();
                  if (!text.startsWith("{")) {
                     urlBuilder.append('"');
                     urlBuilder.append(text);
                     urlBuilder.append('"');
                  } else {
                     urlBuilder.append(text);
                  }
               } else {
                  urlBuilder.append(arg);
               }

               urlBuilder.append(",");
            }

            // Drops the trailing comma left by the loop; with no args the parentheses stay empty.
            urlBuilder.setLength(urlBuilder.length() - 1);
         }

         urlBuilder.append(")}");
         String url = urlBuilder.toString();
         Handler handler = webView.getHandler();
         // When the WebView's handler runs on a different looper, the load is posted there so
         // loadUrl runs on that thread; with no handler or on the same looper it loads at once.
         if (handler != null && Looper.myLooper() != handler.getLooper()) {
            handler.post(new zi(webView, url, 4));
         } else {
            webView.loadUrl(url);
         }
      } else if (javaScriptCall.length() != 0) {
         String message = "The WebView is null for ".concat(javaScriptCall);
      }

   }

   /**
    * Returns the future before any connection outcome is known. Both listeners receive the holder
    * and the future, while only the connected listener gets the request. The new connection is
    * stored in holder.a and n() is called on it while holding holder.d, so other code that locks
    * holder.d sees the field already set.
    */
   public static final Future connectCacheService(Context context, ui request) {
      dj holder = new dj(context);
      xi future = new xi(holder);
      bj connectedListener = new bj(holder, request, future);
      cj failedListener = new cj(holder, future);
      synchronized(holder.d) {
         (holder.a = new ti(context, h6.s_2.B.q.a(), connectedListener, failedListener)).n();
         return future;
      }
   }

   /**
    * useData picks the path. When true, the intent's data URI goes to h6.s_2.B.c.G, its int result
    * goes to resultListener.a, ActivityNotFoundException maps to 6, and true is returned only for
    * 5. When false, the intent is logged and started through j6.s1_2.m, and resultListener.b gets
    * true or false. overlayListener.k() runs only when the launch call returned without that
    * exception.
    */
   public static final boolean launchIntent(Context context, Intent intent, i6.u_2 overlayListener, i6.s_2 resultListener, boolean useData) {
      if (useData) {
         Uri data = intent.getData();

         int result;
         try {
            result = h6.s_2.B.c.G(context, data);
            if (overlayListener != null) {
               overlayListener.k();
            }
         } catch (ActivityNotFoundException e) {
            j6.h1_2.i(e.getMessage());
            result = 6;
         }

         if (resultListener != null) {
            resultListener.a(result);
         }

         if (result == 5) {
            return true;
         }

         return false;
      } else {
         try {
            String uri = String.valueOf(intent.toURI());
            StringBuilder message = new StringBuilder(uri.length() + 26);
            message.append("Launching an intent: ");
            message.append(uri);
            j6.h1_2.a(message.toString());
            j6.s1_2 utils = h6.s_2.B.c;
            j6.s1_2.m(context, intent);
            if (overlayListener != null) {
               overlayListener.k();
            }

            if (resultListener != null) {
               resultListener.b(true);
            }

            return true;
         } catch (ActivityNotFoundException e) {
            j6.h1_2.i(e.getMessage());
            if (resultListener != null) {
               resultListener.b(false);
            }

            return false;
         }
      }
   }

   /**
    * Null data is rejected. An intent already in data.h is used unchanged; otherwise a VIEW intent
    * is built from data.b as URI (required), data.c as MIME type, data.d as package, data.e as
    * component and data.f as flags. Either way data.j chooses launchIntent's path.
    */
   public static final boolean launchAdIntent(Context context, i6.d_2 data, i6.u_2 overlayListener, i6.s_2 resultListener) {
      if (data == null) {
         j6.h1_2.i("No intent data for launcher overlay.");
         return false;
      } else {
         sr.a(context);
         Intent intent = data.h;
         if (intent != null) {
            return launchIntent(context, intent, overlayListener, resultListener, data.j);
         } else {
            intent = new Intent();
            if (TextUtils.isEmpty(data.b)) {
               j6.h1_2.i("Open GMSG did not contain a URL.");
               return false;
            } else {
               if (TextUtils.isEmpty(data.c)) {
                  intent.setData(Uri.parse(data.b));
               } else {
                  intent.setDataAndType(Uri.parse(data.b), data.c);
               }

               intent.setAction("android.intent.action.VIEW");
               if (!TextUtils.isEmpty(data.d)) {
                  intent.setPackage(data.d);
               }

               if (!TextUtils.isEmpty(data.e)) {
                  // The limit of 2 keeps further slashes in the class part: "com.example/a/B"
                  // gives package "com.example" and class "a/B"; a value without a slash has one
                  // part and aborts the launch.
                  String[] parts = data.e.split("/", 2);
                  if (parts.length < 2) {
                     String componentName = String.valueOf(data.e);
                     StringBuilder message = new StringBuilder(componentName.length() + 62);
                     message.append("Could not parse component name from open GMSG: ");
                     message.append(componentName);
                     j6.h1_2.i(message.toString());
                     return false;
                  }

                  intent.setClassName(parts[0], parts[1]);
               }

               String flags = data.f;
               int flagValue = 0;
               if (!TextUtils.isEmpty(flags)) {
                  try {
                     // A non-numeric value is logged and leaves flagValue at 0, so addFlags adds
                     // nothing.
                     flagValue = Integer.parseInt(flags);
                  } catch (NumberFormatException e) {
                     j6.h1_2.i("Could not parse intent flags.");
                  }

                  intent.addFlags(flagValue);
               }

               nr<Boolean> optOutFlag = sr.B2;
               xn settings = xn.d;
               // The sr.B2 setting takes precedence: when it is on, a fixed flag and the opt-out
               // extra are added and sr.A2 is not checked.
               if (settings.c.a(optOutFlag).booleanValue()) {
                  intent.addFlags(268435456);
                  intent.putExtra("android.support.customtabs.extra.user_opt_out", true);
               } else {
                  nr<Boolean> customTabsFlag = sr.A2;
                  if (settings.c.a(customTabsFlag).booleanValue()) {
                     j6.s1_2 utils = h6.s_2.B.c;
                     j6.s1_2.I(context, intent);
                  }
               }

               return launchIntent(context, intent, overlayListener, resultListener, data.j);
            }
         }
      }
   }

   /**
    * Each call creates a new single-thread executor from PackThreadFactory.INSTANCE, none of which
    * is kept here, so shutting it down is up to the caller.
    */
   @Override
   public Object a() {
      ExecutorService service = Executors.newSingleThreadExecutor(PackThreadFactory.INSTANCE);
      Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
      return service;
   }

   @Override
   public Object zza_2() {
      p7.e1 flag = p7.f1_2.b_4;
      return na_2.b.zza().o();
   }

   /**
    * Produces
    * {"request":{"base_url","signals"},"response":{"body","headers","response_code","latency"},"flags"},
    * with headers converted by h6.s_2.B.c.E before insertion.
    */
   @Override
   public JSONObject d(Object obj) throws JSONException {
      v41 result = (v41)obj;
      JSONObject json = new JSONObject();
      JSONObject request = new JSONObject();
      JSONObject response = new JSONObject();
      request.put("base_url", result.c.b);
      request.put("signals", result.b);
      response.put("body", result.a.c);
      response.put("headers", h6.s_2.B.c.E(result.a.b));
      response.put("response_code", result.a.a);
      response.put("latency", result.a.d);
      json.put("request", request);
      json.put("response", response);
      json.put("flags", result.c.h);
      return json;
   }

   /**
    * Turns request settings into a ym. A missing date becomes -1, and an empty keyword set becomes
    * null rather than an empty list. The device counts as a test device when the id from z80.m
    * appears in the request's list or in the global configuration's list. The caller class is
    * reported only when it falls outside the app's package prefix.
    */
   public ym buildAdRequest(Context context, fq request) {
      Date date = request.a;
      long dateMillis = date != null ? date.getTime() : -1L;
      int requestType = request.c;
      Set keywordSet = request.d;
      List keywords = !keywordSet.isEmpty() ? Collections.unmodifiableList(new ArrayList<>(keywordSet)) : null;
      b6.o_2 configuration = kq.a().f;
      z80 deviceHelper = wn.f.a;
      String deviceId = z80.m(context);
      boolean listed = request.i.contains(deviceId);
      int index = 0;
      boolean isTestDevice;
      if (!listed) {
         Objects.requireNonNull(configuration);
         // The configuration's list is copied before the lookup, so contains runs on the copy.
         if (!new ArrayList<>(configuration.a).contains(deviceId)) {
            isTestDevice = false;
         } else {
            isTestDevice = true;
         }
      } else {
         isTestDevice = true;
      }

      Location location = request.e;
      Bundle adMobExtras = request.f.getBundle(AdMobAdapter.class.getName());
      Context applicationContext = context.getApplicationContext();
      String callerClass;
      if (applicationContext != null) {
         String packageName = applicationContext.getPackageName();
         StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
         // Find the class that called loadAd on one of the SDK's ad classes.
         while (true) {
            // The search stops one element early because the element after a match is taken as the
            // caller; e.g. a stack [..., X.loadAd, App.onClick] with X among z80.c to z80.h yields
            // App's class name, and no match yields null.
            int next = index + 1;
            if (next >= stackTrace.length) {
               callerClass = null;
               break;
            }

            StackTraceElement element = stackTrace[index];
            String className = element.getClassName();
            if ("loadAd".equalsIgnoreCase(element.getMethodName()) && (z80.c.equalsIgnoreCase(className)
                  || z80.d.equalsIgnoreCase(className) || z80.e.equalsIgnoreCase(className)
                  || z80.f.equalsIgnoreCase(className) || z80.g.equalsIgnoreCase(className)
                  || z80.h.equalsIgnoreCase(className))) {
               callerClass = stackTrace[next].getClassName();
               break;
            }

            index = next;
         }

         if (packageName != null) {
            // Keep at most the first three parts of the package name.
            StringTokenizer tokenizer = new StringTokenizer(packageName, ".");
            StringBuilder builder = new StringBuilder();
            if (tokenizer.hasMoreElements()) {
               builder.append(tokenizer.nextToken());
               int remaining = 2;
               while (true) {
                  int nextRemaining = remaining - 1;
                  if (remaining <= 0 || !tokenizer.hasMoreElements()) {
                     break;
                  }

                  builder.append(".");
                  builder.append(tokenizer.nextToken());
                  remaining = nextRemaining;
               }

               packageName = builder.toString();
            }

            // This is a plain substring test, so a caller whose name contains the shortened
            // package anywhere is dropped as well.
            if (callerClass == null || callerClass.contains(packageName)) {
               callerClass = null;
            }
         } else {
            callerClass = null;
         }
      } else {
         callerClass = null;
      }

      boolean requestFlag = request.l;
      b6.o_2 currentConfiguration = kq.a().f;
      int requestTag = request.h;
      Objects.requireNonNull(currentConfiguration);
      // Tags below -1 clamp to -1; maxDefault on the next line is always -1.
      int maxTag = Math.max(requestTag, -1);
      int maxDefault = Math.max(-1, -1);
      String maxRating = Collections.max(Arrays.asList(new String[]{null, ""}), an.a);
      // Categories are copied so later changes to the request's list don't reach the built ym.
      ArrayList categories = new ArrayList<>(request.b);
      return new ym(8, dateMillis, adMobExtras, requestType, keywords, isTestDevice, maxTag, false, null, null, location, null, request.f, request.j,
            Collections.unmodifiableList(new ArrayList<>(request.k)), null, callerClass, requestFlag, null, maxDefault, maxRating, categories, request.m, null);
   }

   @Override
   public ri2 k() {
      return new qi2(-9223372036854775807L, 0L);
   }

   /**
    * Each call returns three fresh instances; uri and headers are not consulted.
    */
   @Override
   public bi2[] f(Uri uri, Map headers) {
      int flags = dd0.L;
      return new bi2[]{new sk2(0), new sj2(0), new pk2(0)};
   }

   @Override
   public void b(long value) {
   }

   /**
    * Returns -1 for every spec.
    */
   @Override
   public long c(ci2 spec) {
      return -1L;
   }

   @Override
   public ob_2[] zza() {
      return new ob_2[]{new rc_2()};
   }

   @Override
   public Object g(IBinder binder) {
      return e9.g0_2.U(binder);
   }

   /**
    * A null provider uses the default provider lookup, otherwise the given provider;
    * NoSuchAlgorithmException propagates to the caller.
    */
   @Override
   public Object e(String algorithm, Provider provider) throws NoSuchAlgorithmException {
      return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
   }

   public AdHelper() {
   }

   /**
    * The arguments of this and the next constructor are ignored; every constructor yields the same
    * stateless object.
    */
   public AdHelper(boolean flag) {
   }

   public AdHelper(boolean newConfig, Configuration configuration) {
   }
}
