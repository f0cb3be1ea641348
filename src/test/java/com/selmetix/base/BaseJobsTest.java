/*
 * Exercises the shared base pieces under Robolectric: JSON parsing into response beans, a
 * presenter that runs its use case across detach and reattach, the event bus filtered by type, the
 * carousel's timer, and the download service. Work that lands on the main looper only runs when a
 * test idles that looper, so each test does this before it asserts. The download tests read files
 * from the inherited server base URL and wait until the service has finished. RxBus and ConfigRepo
 * are singletons shared by every test, so subscriptions are dropped and configs stored explicitly.
 */
package com.selmetix.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.peltaza.Jobs;
import com.selmetix.base.bean.TimedUser;
import com.selmetix.base.download.DownloadService;
import com.selmetix.base.download.DownloadTask;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.repo.ConfigRepo;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.base.response.PageResponse;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.RxBus;
import com.selmetix.view.CarouselViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

/**
 * The base jobs every screen leans on: reading a server answer, running a use case through a
 * presenter (again after a detach, once per request after a new view), and the event bus.
 */
@Config(application = android.app.Application.class)
public class BaseJobsTest extends Jobs {

    /**
     * A concrete subclass fixes the generic item type to TimedUser, giving the parser a class from
     * which it can read the items list as TimedUser beans.
     */
    public static class TimedUserPage extends PageResponse<TimedUser> {
    }

    @Test
    public void serverAnswerIsReadIntoAResponse() {
        // The JSON gives uid as the number 7 and timestamp as 1700000000, yet the beans return
        // them as the strings "7" and "1700000000"; created stays a long.
        TimedUserPage page = JsonParser.parserObject("{\"err\":0,\"msg\":\"\",\"timestamp\":1700000000,"
                + "\"items\":[{\"user\":{\"uid\":7,\"name\":\"小雨\",\"gender\":\"女\"},\"created\":1699990000}]}", TimedUserPage.class);
        // An err of 0 reads as success, while the err of 100 below does not.
        assertTrue(page.isSuccess());
        assertEquals("1700000000", page.getTimestamp());
        assertEquals(1, page.getItems().size());
        assertEquals("7", page.getItems().get(0).getUser().getUid());
        assertEquals("小雨", page.getItems().get(0).getUser().getName());
        assertEquals(1699990000L, page.getItems().get(0).getCreated());

        BaseResponse error = JsonParser.parserObject("{\"err\":100,\"msg\":\"验证码错误\"}", BaseResponse.class);
        assertFalse(error.isSuccess());
        assertEquals(100, error.getErrCode());
        assertEquals("验证码错误", error.getErrMsg());
    }

    @Test
    public void presenterRunsItsUseCaseAgainAfterDetachAndOnceAfterReattach() {
        Usecase<BaseRequest, BaseResponse> echo = new Usecase<BaseRequest, BaseResponse>() {
            @Override
            public Observable<BaseResponse> buildUsecaseObservable(BaseRequest request) {
                BaseResponse response = new BaseResponse();
                response.setErrMsg("ok");
                return Observable.just(response);
            }
        };
        List<String> received = new ArrayList<>();
        // This subclass adds a fresh component wired to echo on every attachView, so the counts
        // below show how the manager treats components across a detach and a second attach.
        ExecutePresenter<MvpView> presenter = new ExecutePresenter<MvpView>() {
            @Override
            public void attachView(MvpView view) {
                super.attachView(view);
                manager.addUsecaseCompoment(new UsecaseCompoment<>(new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        received.add("error");
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        received.add(response.getErrMsg());
                    }
                }, echo));
            }
        };
        presenter.attachView(new MvpView() {
        });
        presenter.execute(new BaseRequest());
        // Idling the main looper lets any posted delivery to the observer run before the count is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertEquals("ok", received.get(0));

        // Detaching cancels running calls only: a task that detaches after each answer runs again.
        presenter.detachView(false);
        presenter.execute(new BaseRequest());
        shadowOf(Looper.getMainLooper()).idle();
        // After detachView(false) the component still answers, so the count goes from 1 to 2.
        assertEquals(2, received.size());
        // A new view replaces the use cases, so each request still answers once.
        presenter.attachView(new MvpView() {
        });
        presenter.execute(new BaseRequest());
        shadowOf(Looper.getMainLooper()).idle();
        // The count goes up by exactly one, from 2 to 3, so after the second attach one request
        // reaches a single observer, not two.
        assertEquals(3, received.size());
    }

    @Test
    public void busDeliversAnEventToSubscribersOfItsType() {
        List<Object> strings = new ArrayList<>();
        List<Object> numbers = new ArrayList<>();
        // Each subscription passes on only events of its class, so "refresh" reaches strings and
        // never numbers.
        Subscription s1 = RxBus.getInstance().toObservable(String.class).subscribe(strings::add);
        Subscription s2 = RxBus.getInstance().toObservable(Integer.class).subscribe(numbers::add);
        RxBus.getInstance().post("refresh");
        assertEquals(1, strings.size());
        assertEquals("refresh", strings.get(0));
        assertTrue(numbers.isEmpty());
        s1.unsubscribe();
        s2.unsubscribe();
        // Both subscriptions are gone, so this post reaches no list and strings stays at size 1.
        RxBus.getInstance().post("again");
        assertEquals(1, strings.size());
    }

    /** A banner carousel started before its pictures arrive turns to the next picture once they are there. */
    @Test
    public void aCarouselStartedBeforeItsPicturesTurnsOnceTheyArrive() {
        CarouselViewPager banner = new CarouselViewPager(RuntimeEnvironment.getApplication());
        banner.startCarousel(1000);
        // The first 1000 ms tick passes with no pictures; once the two paths are set, the next
        // tick moves the pager from item 0 to item 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        banner.setImageResPaths(Arrays.asList(server + "img/a.png", server + "img/b.png"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, banner.getCurrentItem());
    }

    /**
     * A start page whose download was cut off (half of it on disk) is fetched again by the download service as the
     * configs task starts it; the server sends the whole file, and the page then counts as downloaded, whole.
     */
    @Test
    public void aCutOffStartPageDownloadEndsAsTheServersWholeFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = server + "img/start_page_cut.png";
        byte[] whole;
        // The whole file is read first, so the half copy and the final comparison both come from
        // the same bytes.
        try (InputStream in = new URL(url).openStream()) {
            whole = in.readAllBytes();
        }
        // The stored start_page carries this URL, and the lookup below reads the page length from
        // it.
        ConfigRepo.getInstance().store(app, JsonParser.parserObject("{\"start_page\":{\"id\":1,\"url\":\"" + url + "\"}}", ConfigRepo.Config.class));
        File cut = new File(app.getCacheDir(), "pag/start_page_cut.png");
        cut.getParentFile().mkdirs();
        // Only whole.length / 2 bytes are written, for example 500 of 1000, under cache/pag, which
        // leaves a cut-off copy on disk.
        Files.write(cut.toPath(), Arrays.copyOf(whole, whole.length / 2));

        Intent intent = new Intent(app, DownloadService.class).putExtra("load_type", 9).putExtra("load_url", url);
        Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
        // The path is looked up with the start page length kept in the config; its bytes must then
        // equal the server's whole file, not the half left on disk.
        String path = waitFor(() -> DownloadTask.getPagPath(app, url, ConfigRepo.getInstance().get(app).getStart_page().getLength()));
        assertArrayEquals(whole, Files.readAllBytes(new File(path).toPath()));
    }

    /** The download service stops itself once the last download of its queue has ended. */
    @Test
    public void theDownloadServiceStopsOnceItsLastDownloadEnds() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, DownloadService.class).putExtra("load_type", 1).putExtra("load_url", server + "img/clip.png");
        // get() hands back the created service so its shadow can be checked.
        DownloadService service = Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1).get();
        // isStoppedBySelf turns true only when the service itself called stopSelf.
        until(() -> shadowOf(service).isStoppedBySelf());
    }
}
