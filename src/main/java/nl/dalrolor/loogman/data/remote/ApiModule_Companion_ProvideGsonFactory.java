/*
 * Produces the Gson instance by handing ten converter objects to ApiModule.Companion.provideGson
 * and returning the Gson that method builds. The constructor stores one provider per converter.
 * get() resolves all ten in a fixed order and forwards them through the static provideGson, which
 * also rejects a null result. The metadata records no scope, so nothing in this class stops a new
 * Gson, with newly resolved converters, from being built on every get().
 */
package nl.dalrolor.loogman.data.remote;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.converter.ButtonConverter;
import nl.dalrolor.loogman.data.converter.CarAnimationConverter;
import nl.dalrolor.loogman.data.converter.DescriptionConverter;
import nl.dalrolor.loogman.data.converter.ImageConverter;
import nl.dalrolor.loogman.data.converter.PointsBannerConverter;
import nl.dalrolor.loogman.data.converter.ProfileHeaderConverter;
import nl.dalrolor.loogman.data.converter.SeparatorConverter;
import nl.dalrolor.loogman.data.converter.TextBoxConverter;
import nl.dalrolor.loogman.data.converter.TitleConverter;
import nl.dalrolor.loogman.data.converter.WasBubbleConverter;

/**
 * The empty scope metadata marks the binding as unscoped, so repeated requests are never answered
 * from a cached Gson by this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  private final Provider<ButtonConverter> buttonConverterProvider;

  private final Provider<CarAnimationConverter> carAnimationConverterProvider;

  private final Provider<ProfileHeaderConverter> profileHeaderConverterProvider;

  private final Provider<PointsBannerConverter> pointsBannerConverterProvider;

  private final Provider<TextBoxConverter> textBoxConverterProvider;

  private final Provider<SeparatorConverter> separatorConverterProvider;

  private final Provider<TitleConverter> titleConverterProvider;

  private final Provider<DescriptionConverter> descriptionConverterProvider;

  /**
   * The field name differs from its type name. What ties it to the WasBubbleConverter argument is
   * its ninth position in the get(), create() and provideGson() argument lists.
   */
  private final Provider<WasBubbleConverter> bubbleConverterProvider;

  private final Provider<ImageConverter> imageConverterProvider;

  /**
   * Each provider has a distinct type argument, so passing two of them in the wrong order fails to
   * compile rather than silently mixing converters.
   */
  public ApiModule_Companion_ProvideGsonFactory(Provider<ButtonConverter> buttonConverterProvider,
      Provider<CarAnimationConverter> carAnimationConverterProvider,
      Provider<ProfileHeaderConverter> profileHeaderConverterProvider,
      Provider<PointsBannerConverter> pointsBannerConverterProvider,
      Provider<TextBoxConverter> textBoxConverterProvider,
      Provider<SeparatorConverter> separatorConverterProvider,
      Provider<TitleConverter> titleConverterProvider,
      Provider<DescriptionConverter> descriptionConverterProvider,
      Provider<WasBubbleConverter> bubbleConverterProvider,
      Provider<ImageConverter> imageConverterProvider) {
    this.buttonConverterProvider = buttonConverterProvider;
    this.carAnimationConverterProvider = carAnimationConverterProvider;
    this.profileHeaderConverterProvider = profileHeaderConverterProvider;
    this.pointsBannerConverterProvider = pointsBannerConverterProvider;
    this.textBoxConverterProvider = textBoxConverterProvider;
    this.separatorConverterProvider = separatorConverterProvider;
    this.titleConverterProvider = titleConverterProvider;
    this.descriptionConverterProvider = descriptionConverterProvider;
    this.bubbleConverterProvider = bubbleConverterProvider;
    this.imageConverterProvider = imageConverterProvider;
  }

  @Override
  public Gson get() {
    // All ten converters are resolved again on each call, in the same order as the module method's
    // parameters. If any provider throws, the remaining ones are not queried and no Gson is built.
    return provideGson(buttonConverterProvider.get(), carAnimationConverterProvider.get(), profileHeaderConverterProvider.get(), pointsBannerConverterProvider.get(), textBoxConverterProvider.get(), separatorConverterProvider.get(), titleConverterProvider.get(), descriptionConverterProvider.get(), bubbleConverterProvider.get(), imageConverterProvider.get());
  }

  public static ApiModule_Companion_ProvideGsonFactory create(
      Provider<ButtonConverter> buttonConverterProvider,
      Provider<CarAnimationConverter> carAnimationConverterProvider,
      Provider<ProfileHeaderConverter> profileHeaderConverterProvider,
      Provider<PointsBannerConverter> pointsBannerConverterProvider,
      Provider<TextBoxConverter> textBoxConverterProvider,
      Provider<SeparatorConverter> separatorConverterProvider,
      Provider<TitleConverter> titleConverterProvider,
      Provider<DescriptionConverter> descriptionConverterProvider,
      Provider<WasBubbleConverter> bubbleConverterProvider,
      Provider<ImageConverter> imageConverterProvider) {
    // Takes the same ten providers in the same order as the constructor and forwards them
    // unchanged.
    return new ApiModule_Companion_ProvideGsonFactory(buttonConverterProvider, carAnimationConverterProvider, profileHeaderConverterProvider, pointsBannerConverterProvider, textBoxConverterProvider, separatorConverterProvider, titleConverterProvider, descriptionConverterProvider, bubbleConverterProvider, imageConverterProvider);
  }

  public static Gson provideGson(ButtonConverter buttonConverter,
      CarAnimationConverter carAnimationConverter,
      ProfileHeaderConverter profileHeaderConverter,
      PointsBannerConverter pointsBannerConverter, TextBoxConverter textBoxConverter,
      SeparatorConverter separatorConverter, TitleConverter titleConverter,
      DescriptionConverter descriptionConverter, WasBubbleConverter bubbleConverter,
      ImageConverter imageConverter) {
    // The Gson is actually assembled by the module. checkNotNullFromProvides throws a
    // NullPointerException if that method returns null, so get() never returns a null Gson.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideGson(buttonConverter, carAnimationConverter, profileHeaderConverter, pointsBannerConverter, textBoxConverter, separatorConverter, titleConverter, descriptionConverter, bubbleConverter, imageConverter));
  }
}
