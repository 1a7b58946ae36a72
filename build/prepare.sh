#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: gathers the sources that are built,
# unpacks the AARs, links the resources with aapt2 and writes the R classes and
# Robolectric's test_config.properties.
set -euo pipefail
PKG="$1"
T=target
mkdir -p $T/src-main $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar $T/res-flat

# 1. Sources: src/main/java less the files listed in build/excluded.txt, and stubs/.
rm -rf $T/src-main && mkdir -p $T/src-main
sed -e 's/[[:space:]]*#.*//' -e '/^$/d' build/excluded.txt > $T/excluded.lst
tar -C src/main/java -cf - --exclude-from=$T/excluded.lst . | tar -C $T/src-main -xf -
# Stand-ins for libraries that no registry here serves (README).
[ -d stubs ] && cp -r stubs/. $T/src-main/

# 2. AARs: classes (with Kotlin's module files) and libs/*.jar onto the class paths, res and R.txt kept apart.
unpack() { # aar, classes dir
  local aar="$1" out="$2" name; name=$(basename "$aar" .aar)
  [ -f $T/aar/$name/.done ] && return 0
  rm -rf $T/aar/$name && mkdir -p $T/aar/$name && unzip -qo "$aar" -d $T/aar/$name
  for j in $T/aar/$name/classes.jar $T/aar/$name/libs/*.jar; do
    if [ -f "$j" ]; then
      unzip -qo "$j" -d "$out" -x 'META-INF/*' 'module-info.class' 2>/dev/null || [ $? -eq 11 ]
      unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || [ $? -eq 11 ]
    fi
  done
  touch $T/aar/$name/.done
}
for a in $T/aars/*.aar; do unpack "$a" $T/lib-classes; done
for a in $T/test-aars/*.aar; do [ -f "$a" ] && unpack "$a" $T/test-classes; done
rm -rf $T/lib-classes/META-INF/versions
# Each build starts from the libraries' classes alone, so no class of a file left out stays behind.
rm -rf $T/classes && cp -r $T/lib-classes $T/classes

# 3. The framework to link against: API 34's resource table from android-all 14.
FW=$T/framework/android-34.apk
if [ ! -f $FW ]; then
  (cd $T/framework && unzip -qo android-all-14.jar resources.arsc AndroidManifest.xml && zip -q0 android-34.apk resources.arsc AndroidManifest.xml)
fi

# 4. Compile each library's res (folders above -v34 dropped, <macro> inlined), then the app's.
python3 build/resources.py prepare-libs $T/aar
RES_ARGS=()
for d in $T/aar/*/; do
  n=$(basename $d)
  [ -d $d/res-clean ] || continue
  if [ ! -f $T/res-flat/$n.zip ]; then aapt2 compile --dir $d/res-clean -o $T/res-flat/$n.zip; fi
  RES_ARGS+=(-R $T/res-flat/$n.zip)
done
rm -f $T/res-flat/app.zip
if [ -d src/main/res ]; then aapt2 compile --dir src/main/res -o $T/res-flat/app.zip; RES_ARGS+=(-R $T/res-flat/app.zip); fi
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay "${RES_ARGS[@]}" "${ASSETS[@]}" \
  --java $T/generated-sources/r --output-text-symbols $T/R.txt -o $T/resources.ap_

# 5. One R per library package, from its own R.txt and the ids linked above.
python3 build/resources.py library-r $T/aar $T/R.txt $T/generated-sources/r "$PKG"

# 6. Robolectric's view of the app.
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PKG
PROPS
