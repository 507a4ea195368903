/*
 * Checks invite-poster templates against a local HTTP server that answers 200 only for the
 * template path and 404 for every other path, so URL reachability checks pass or fail as each case
 * needs. A template's work-process JSON is rendered into an image URL carrying watermark segments,
 * then validated and recorded. Further tests cover the template size, sort order, use dates, logo
 * and JSON checks. The older poster type writes encoded name and honour text into its template URL
 * at stored offsets, and its copy, visibility window and sort order are checked as well.
 */
package com.braletor.tdt.model.paas;

import static org.junit.jupiter.api.Assertions.*;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.function.BiFunction;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.oss.OssWatermarkUtil;
import com.braletor.framework.util.oss.bean.PicInfo;
import com.braletor.framework.util.photo.PhotoBodilyFormType;
import com.braletor.tdt.model.dbto.paas.SiteRelationInviteOssTemplateDbto;
import com.braletor.trace.model.dbto.RelationInviteOssPosterDbto;
import com.braletor.trace.model.vo.SelectPosterVo;
import com.sun.net.httpserver.HttpServer;

class InvitePosterTest {

    /**
     * A fresh server is started for each test on a port the OS picks, so the template URL is
     * rebuilt each time.
     */
    private HttpServer server;
    private String template;

    /** Same-bucket paths are the picture URL's path after the host. */
    private static final BiFunction<String, String, String> SAME_BUCKET = (templateUrl, image) -> image.replaceFirst("^https?://[^/]+/", "");

    @BeforeEach
    void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 sends the headers with no body; only the status matters to the
            // checks.
            int status = exchange.getRequestURI().getPath().equals("/file/template.jpg") ? 200 : 404;
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        template = "http://127.0.0.1:" + server.getAddress().getPort() + "/file/template.jpg";
    }

    @AfterEach
    void stopServer() {
        server.stop(0);
    }

    /**
     * Builds a template record pointing at the served template image, with the given work JSON.
     */
    private SiteRelationInviteOssTemplateDbto poster(String json) {
        SiteRelationInviteOssTemplateDbto poster = new SiteRelationInviteOssTemplateDbto();
        poster.setTemplate(template);
        poster.setWorkProcessJson(json);
        return poster;
    }

    @Test
    void defaultPosterHoldsItsEightWorks() {
        // The default poster's JSON carries seven inviter and target placeholders plus the scan
        // caption, eight works in all, with no null values.
        String json = SiteRelationInviteOssTemplateDbto.createDefaultPoster().getWorkProcessJson();
        for (String placeholder : Arrays.asList("${inviterHead}", "${inviterName}", "${targetTitle}", "${inviterHonor}",
                "${targetSubTitle}", "${targetPhoto}", "${inviterQrcode}", "扫一扫或长按识别二维码")) {
            assertTrue(json.contains(placeholder), placeholder);
        }
        assertFalse(json.contains("null"), json);
    }

    @Test
    void validationRendersTheOssUrlAndChecksIt() {
        SiteRelationInviteOssTemplateDbto source = poster(SiteRelationInviteOssTemplateDbto.createDefaultPoster().getWorkProcessJson());
        // The second argument approves every URL here. The method returns a new record holding the
        // result and leaves the source's result null.
        SiteRelationInviteOssTemplateDbto checked = source.executeValidateResultNewRecord(SAME_BUCKET, url -> true);
        assertNull(source.getValidateResult());
        // The default works use only the square frame scheme, so square becomes the goods frame
        // form.
        assertEquals(PhotoBodilyFormType.square, checked.getGoodsFrameBodilyForm());
        assertEquals(Arrays.asList(PhotoBodilyFormType.square), checked.showFrameSchemes());
        String url = checked.getValidateResult();
        // The result is the template URL with an image-processing query that starts with an image
        // watermark.
        assertTrue(url.startsWith(template + "?x-oss-process=image/watermark,image_"), url);
        // One segment must match this exact text watermark, including its style and placement
        // values.
        assertTrue(url.contains("/watermark,text_5omr5LiA5omr5oiW6ZW_5oyJ6K-G5Yir5LqM57u056CB,type_ZHJvaWRzYW5zZmFsbGJhY2s,color_000000,size_20,shadow_0,rotate_0,fill_0,t_80,g_se,x_50,y_50,voffset_100/"), url);
        // Splitting on /watermark, gives 9 pieces: the URL prefix and 8 watermark segments, one
        // per default work.
        assertEquals(9, url.split("/watermark,").length);
        // Success here rests on the server returning 200 for template.jpg. gone.jpg gets a 404, so
        // the same works fail.
        assertTrue(checked.matchValidateSuccess());
        assertTrue(checked.getValidateParamsJson().contains("targetPhoto"));

        SiteRelationInviteOssTemplateDbto missing = poster(source.getWorkProcessJson());
        missing.setTemplate(template.replace("template.jpg", "gone.jpg"));
        assertFalse(missing.executeValidateResultNewRecord(SAME_BUCKET, u -> true).matchValidateSuccess());
    }

    @Test
    void validationRefusesBadTemplates() {
        // A placeholder outside the supported set is named in the message.
        BadReqException unknown = assertThrows(BadReqException.class,
                () -> poster("{\"works\":[{\"image\":\"${foo}\",\"work\":\"ImageMarkOssImageWork\"}]}").executeValidateThenSaveResult(SAME_BUCKET, u -> true));
        assertEquals(Status.BadReq.illParam, unknown.getStatus());
        assertTrue(unknown.getMessage().startsWith("json中有以下不支持的参数:[foo]"), unknown.getMessage());
        // Null JSON gives noReq. Empty JSON with a URL check that always answers false gives
        // illParam.
        assertEquals(Status.BadReq.noReq, assertThrows(BadReqException.class, () -> poster(null).executeValidateThenSaveResult(SAME_BUCKET, u -> true)).getStatus());
        assertEquals(Status.BadReq.illParam, assertThrows(BadReqException.class, () -> poster("{}").executeValidateThenSaveResult(SAME_BUCKET, u -> false)).getStatus());
        // Two works with different frame schemes, square and height, exceed the limit of one
        // scheme.
        String twoFrames = "{\"works\":[{\"image\":\"a\",\"frameScheme\":\"square\",\"work\":\"ImageMarkOssImageWork\"},{\"image\":\"b\",\"frameScheme\":\"height\",\"work\":\"ImageMarkOssImageWork\"}]}";
        assertEquals(Status.BadReq.hitLimit, assertThrows(BadReqException.class, () -> poster(twoFrames).executeValidateThenSaveResult(SAME_BUCKET, u -> true)).getStatus());
        // An empty works list passes and is saved; validating the same record a second time is
        // refused.
        SiteRelationInviteOssTemplateDbto once = poster("{\"works\":[]}");
        once.executeValidateThenSaveResult(SAME_BUCKET, u -> true);
        assertEquals(Status.BadReq.unsupportParam, assertThrows(BadReqException.class, () -> once.executeValidateThenSaveResult(SAME_BUCKET, u -> true)).getStatus());
    }

    @Test
    void templateSizeOrderAndChecks() {
        SiteRelationInviteOssTemplateDbto poster = poster("{}");
        // PicInfo supplies height 1334 and width 750.
        poster.followTemplateSize(url -> Optional.of(new PicInfo(1334, 750)));
        assertEquals(1334, poster.getTemplateHeight());
        assertEquals(750, poster.getTemplateWidth());
        // A failed size lookup throws illUrl and leaves the earlier width in place.
        assertEquals(Status.BadReq.illUrl, assertThrows(BadReqException.class, () -> poster.followTemplateSize(url -> Optional.empty())).getStatus());
        assertEquals(750, poster.getTemplateWidth());

        SiteRelationInviteOssTemplateDbto other = poster("{}");
        other.setUseSorter(4.0);
        // With one other poster at sorter 4.0, this poster gets 5.0.
        poster.sureSorterOrCreate(() -> Arrays.asList(other));
        assertEquals(5.0, poster.getUseSorter());
        // Once a sorter is set, the supplier is not called.
        poster.sureSorterOrCreate(() -> { throw new AssertionError(); });

        // A window from one second ago to one minute ahead is valid; a null end date gives noData.
        poster.setUseBeginDate(new Date(System.currentTimeMillis() - 1000));
        poster.setUseEndDate(new Date(System.currentTimeMillis() + 60000));
        assertTrue(poster.valiDateUseDate());
        poster.setUseEndDate(null);
        assertEquals(Status.BadReq.noData, assertThrows(BadReqException.class, poster::valiDateUseDate).getStatus());

        // A null value in the JSON is refused as illValue.
        poster.setWorkProcessJson("{\"a\":null}");
        assertEquals(Status.BadReq.illValue, assertThrows(BadReqException.class, poster::vailJsonParamsJsonNotContainNull).getStatus());
        // The logo check fetches the URL: the served template passes, while the extra x makes an
        // unknown path that gets a 404 and throws illUrl.
        poster.setLogo(template);
        poster.validateLogoResRight();
        poster.setLogo(template + "x");
        assertEquals(Status.BadReq.illUrl, assertThrows(BadReqException.class, poster::validateLogoResRight).getStatus());
        // The mapper's result replaces the template URL.
        poster.sureTemplateMatchServerHome(url -> "mapped");
        assertEquals("mapped", poster.getTemplate());
        // A record that was never validated shows no success, no frame schemes and is not in use.
        assertFalse(poster.matchValidateSuccess());
        assertEquals(Collections.emptyList(), poster.showFrameSchemes());
        assertFalse(poster.showUseStatus());
    }

    /**
     * The template URL has two text watermarks. The name and honour offsets point at the AAAA and
     * BBBB texts, 4 characters each, and the head and QR code are hidden.
     */
    private static RelationInviteOssPosterDbto olderPoster(boolean show) {
        RelationInviteOssPosterDbto poster = new RelationInviteOssPosterDbto();
        poster.setTemplatePicUrl("https://oss/t.jpg?x-oss-process=image/watermark,text_AAAA,g_sw/watermark,text_BBBB");
        poster.setShowHead(false);
        poster.setShowName(show);
        poster.setShowQrcode(false);
        poster.setShowHonor(show);
        poster.setUsernameReplaceOffset(poster.getTemplatePicUrl().indexOf("AAAA"));
        poster.setUsernameReplaceLength(4);
        poster.setUserHonorReplaceOffset(poster.getTemplatePicUrl().indexOf("BBBB"));
        poster.setUserHonorReplaceLength(4);
        return poster;
    }

    @Test
    void olderPosterWritesItsShownWatermarksIntoTheTemplate() {
        RelationInviteOssPosterDbto poster = olderPoster(true);
        // The name and honour fill values are encoded and written over the 4-character slots, and
        // the title is copied to the select view.
        poster.setFillElement("q", "h", "amy", "冠军");
        poster.setTitle("春季海报");
        SelectPosterVo selected = poster.createSelectPost();
        assertEquals("春季海报", selected.getTemplateTitle());
        assertEquals("https://oss/t.jpg?x-oss-process=image/watermark,text_" + OssWatermarkUtil.encode("amy") + ",g_sw/watermark,text_" + OssWatermarkUtil.encode("冠军"),
                selected.getPoster());
        assertEquals(poster.getTemplatePicUrl(), selected.getTemplate());
        // With nothing shown, the poster URL is the template left unchanged.
        assertEquals(olderPoster(false).getTemplatePicUrl(), olderPoster(false).createSelectPost().getPoster());

        RelationInviteOssPosterDbto broken = olderPoster(false);
        // A shown head whose slot runs from 0 over 3 characters throws UnsupportedException.
        broken.setShowHead(true);
        broken.setUserHeadReplaceOffset(0);
        broken.setUserHeadReplaceLength(3);
        assertThrows(UnsupportedException.class, broken::createSelectPost);
        RelationInviteOssPosterDbto noContent = olderPoster(true);
        // Name and honour are shown but no fill values are set, which gives BadReqException.
        assertThrows(BadReqException.class, noContent::createSelectPost);

        // Examples are filled only while they are null, so the second call's values are ignored.
        noContent.handleHeadNameNullVal(() -> "head", () -> "name");
        noContent.handleHeadNameNullVal(() -> "x", () -> "y");
        assertEquals("head", noContent.getUserHeadExample());
        assertEquals("name", noContent.getUsernameExample());
        RelationInviteOssPosterDbto copy = noContent.copy();
        assertNotSame(noContent, copy);
        assertEquals("name", copy.getUsernameExample());

        // 9500 lies inside the window from 9000 to 10000, while the end instant itself is outside
        // it.
        noContent.setUseStatus(true);
        noContent.setUseBeginDate(new Date(9000));
        noContent.setUseEndDate(new Date(10000));
        assertTrue(noContent.showForUser(new Date(9500)));
        assertFalse(noContent.showForUser(new Date(10000)));

        // sortByUse puts sorter 0.5 before 1.0 here, and on the tie it puts the higher id first, 9
        // before 5.
        List<RelationInviteOssPosterDbto> posters = Arrays.asList(sorted(1.0, 5), sorted(1.0, 9), sorted(0.5, 2));
        posters.sort(RelationInviteOssPosterDbto.sortByUse());
        assertEquals(Arrays.asList(2, 9, 5), Arrays.asList(posters.get(0).getId(), posters.get(1).getId(), posters.get(2).getId()));
    }

    /**
     * Builds a poster with only its sorter and id set, for the sort check.
     */
    private static RelationInviteOssPosterDbto sorted(double sorter, int id) {
        RelationInviteOssPosterDbto poster = new RelationInviteOssPosterDbto();
        poster.setUseSorter(sorter);
        poster.setId(id);
        return poster;
    }
}
