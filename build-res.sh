#!/bin/sh
# Run by Maven (exec-maven-plugin) after the AAR dependencies are copied to target/aar: puts each
# AAR's classes in target/classes and runs Debian's aapt over the app's and the AARs' resources,
# which writes the R classes, the resource APK and Robolectric's test_config.properties.
set -e
T=target
rm -rf $T/aar/x
mkdir -p $T/aar/x $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S=""
P=""
for a in $T/aar/*.aar; do
  d=$T/aar/x/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qqo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  if [ -d "$d/res" ]; then
    # Debian's aapt rejects <id name="…"/> in values files.
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's#<id name=#<item type="id" name=#g; s#</id>#</item>#g' {} +
    S="$S -S $d/res"
    P="$P:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)"
  fi
done
aapt package -f -m --auto-add-overlay --extra-packages "${P#:}" -M src/main/AndroidManifest.xml \
  -S src/main/res $S -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.apk
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.apk" > $T/test-classes/com/android/tools/test_config.properties
