/*
 * Turns the detail endpoint into a paged repository by passing the injected proxy to PsPage. Its
 * package-private constructor limits creation to Dagger or to classes in this package.
 */
package com.selmetix.component.home.fragment.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.home.request.PrefectureDetailRequest;
import com.selmetix.component.home.response.PrefectureDetailResponse;

import javax.inject.Inject;

public class PrefectureDetailPageRepository extends PsPage<PrefectureDetailRequest, PrefectureDetailResponse> implements PageRepository<PrefectureDetailRequest, PrefectureDetailResponse> {
    private PrefectureDetailApiProxy mPrefectureDetailApiProxy;

    @Inject
    PrefectureDetailPageRepository(PrefectureDetailApiProxy prefectureDetailPageRepository) {
        // Despite its name, this parameter is the PrefectureDetailApiProxy, and it goes straight
        // to the superclass.
        super(prefectureDetailPageRepository);
    }
}
